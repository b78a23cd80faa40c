/*
 * Verifies how GroupingInteractorImpl combines a stored preference with the configured default. It
 * uses a private SharedPreferences file and Dispatchers.Unconfined, which starts coroutines on the
 * calling thread. The configuration disables grouping, so only a stored true value turns it on.
 */
package ru.pelraro.ui.fragments.mailbox.grouping

import android.content.Context

import kotlinx.coroutines.Dispatchers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

import ru.pelraro.config.Configuration
import ru.pelraro.config.ConfigurationRepository

@RunWith(RobolectricTestRunner::class)
class GroupingInteractorImplTest {

    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("grouping", Context.MODE_PRIVATE)
    private val interactor = GroupingInteractorImpl(
        prefs,
        ConfigurationRepository(Configuration(messageGroupingConfig = Configuration.MessageGroupingConfig(false))),
        Dispatchers.Unconfined
    )

    @Test
    fun absentPreferenceFollowsConfiguration() {
        // With no stored value, both isGroupingEnabled and the state flow take the configuration's
        // false.
        interactor.checkGroupingPrefUpdated()
        assertFalse(interactor.isGroupingEnabled())
        assertFalse(interactor.getGroupingStateFlow().value)
    }

    @Test
    fun changedPreferenceIsSignalledUntilReset() {
        prefs.edit().putBoolean("prefs_key_show_message_grouping", true).commit()
        // Writing the key alone changes nothing. The stored true is picked up only by
        // checkGroupingPrefUpdated, which also pushes true to the flow.
        assertFalse(interactor.isGroupingEnabled())
        interactor.checkGroupingPrefUpdated()
        assertTrue(interactor.isGroupingEnabled())
        assertTrue(interactor.getGroupingStateFlow().value)
        // After a reset, a check against the unchanged stored value leaves the flow false. The
        // flow therefore signals a change instead of mirroring the value, while isGroupingEnabled
        // stays true.
        interactor.resetGroupingState()
        interactor.checkGroupingPrefUpdated()
        assertEquals(false, interactor.getGroupingStateFlow().value)
        assertTrue(interactor.isGroupingEnabled())
    }
}
