/*
 * Calls every observer synchronously on the emitting thread, in registration order.
 */
package ru.pelraro.march.interactor

/**
 * An interactor's event: each emitted value is handed to every observer.
 */
class InteractorEvent<T> {

    private val observers = mutableListOf<(T) -> Unit>()

    fun observe(observer: (T) -> Unit) {
        // Duplicates are kept, so a lambda registered twice runs twice.
        observers += observer
    }

    fun emit(value: T) = observers.forEach { it(value) }
}
