/*
 * Declares an empty class whose only member is an empty nested class, Counters.
 */
package ru.pelraro.logic.usecase

class CalculateCounterUseCase {
    class Counters
}
