/*
 * Declares one callback, onAccessed, which AccessProcessor.process invokes directly.
 */
package ru.pelraro.logic.access

/**
 * An action that a screen runs through its [AccessProcessor].
 */
interface AccessEvent {
    fun onAccessed()
}
