/*
 * Robolectric helpers that drive the main looper from tests.
 */
package ru.pelraro

import android.os.Looper

import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

import java.time.Duration

/**
 * Runs the main looper's due tasks.
 */
fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Runs the main looper over the next millis, animation frames included.
 */
fun idleMainFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/**
 * Runs the main looper until the condition holds, while work off the main thread goes on.
 */
fun idleMainUntil(condition: () -> Boolean) {
    // Up to 500 rounds with a 10 ms sleep each, so roughly 5 seconds of waiting before the test
    // fails.
    repeat(500) {
        idleMain()
        if (condition()) return
        Thread.sleep(10)
    }
    fail("condition not met")
}
