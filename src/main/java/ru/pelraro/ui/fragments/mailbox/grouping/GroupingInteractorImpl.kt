/*
 * Tracks whether message grouping is enabled by caching the stored preference, whose default comes
 * from configuration. It also exposes a flag flow that turns true when a recheck finds the
 * preference changed. The flag stays true until resetGroupingState clears it.
 */
package ru.pelraro.ui.fragments.mailbox.grouping

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.pelraro.config.ConfigurationRepository
import ru.pelraro.march.interactor.Interactor

internal class GroupingInteractorImpl(
    private val prefs: SharedPreferences,
    private val config: ConfigurationRepository,
    private val dispatcher: CoroutineDispatcher,
) : Interactor(), GroupingInteractor {
    /**
     * Read once at construction, and only checkGroupingPrefUpdated refreshes it afterwards.
     */
    private var groupingEnabled = readGroupingPref()
    private val groupingState = MutableStateFlow(false)

    private fun readGroupingPref() =
        prefs.getBoolean("prefs_key_show_message_grouping", config.configuration.messageGroupingConfig.isEnabledByDefault)

    override fun getGroupingStateFlow() = groupingState

    override fun isGroupingEnabled() = groupingEnabled

    override fun resetGroupingState() {
        groupingState.update { false }
    }

    override fun checkGroupingPrefUpdated() {
        // The recheck runs asynchronously on the injected dispatcher, so callers get no result.
        // For example, a cached false with a stored true updates the cache to true and raises the
        // flag.
        interactorScope.launch(dispatcher) {
            val before = groupingEnabled
            val after = readGroupingPref()
            // Signal a change only when the stored preference differs from the cached value
            if (before != after) {
                groupingEnabled = after
                groupingState.update { true }
            }
        }
    }
}
