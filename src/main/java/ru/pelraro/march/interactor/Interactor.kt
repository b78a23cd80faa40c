package ru.pelraro.march.interactor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The base of a screen's interactors.
 */
open class Interactor {
    /**
     * Runs on the main thread unless a launch names another dispatcher.
     */
    val interactorScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
