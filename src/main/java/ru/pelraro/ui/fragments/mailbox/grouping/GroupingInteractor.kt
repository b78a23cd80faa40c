/*
 * The contract the mail view reads: check the preference, observe the change signal, then reset
 * the signal once it has been handled.
 */
package ru.pelraro.ui.fragments.mailbox.grouping

import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the mail list groups messages, and the signal that the user's preference changed.
 */
interface GroupingInteractor {
    fun getGroupingStateFlow(): StateFlow<Boolean>
    fun isGroupingEnabled(): Boolean
    fun resetGroupingState()
    fun checkGroupingPrefUpdated()
}
