/*
 * process runs the event at once on the caller's thread, with no checks or queueing.
 */
package ru.pelraro.logic.access

/**
 * Runs a screen's access events.
 */
class AccessProcessor {

    fun process(event: AccessEvent) = event.onAccessed()
}
