package ru.pelraro.ui.fragments

import ru.pelraro.logic.content.DataManager

/**
 * What a screen hands its interactors to reach the app's parts.
 */
class InteractorAccessor(val dataManager: DataManager)
