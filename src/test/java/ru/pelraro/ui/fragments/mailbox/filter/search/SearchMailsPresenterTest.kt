/*
 * Drives SearchMailsPresenter with the test class itself as the view, collecting every suggestion
 * result the presenter pushes. Each search builds a fresh DataManager for a mailbox with the given
 * feature set. It stores each query and asks the presenter to search after each one, so n queries
 * ask for n deliveries.
 */
package ru.pelraro.ui.fragments.mailbox.filter.search

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

import ru.pelraro.idleMain
import ru.pelraro.idleMainUntil
import ru.pelraro.logic.content.DataManager
import ru.pelraro.logic.content.MailFeature
import ru.pelraro.logic.content.MailboxContext
import ru.pelraro.march.interactor.InteractorObtainer
import ru.pelraro.ui.fragments.InteractorAccessor

@RunWith(RobolectricTestRunner::class)
class SearchMailsPresenterTest : SearchMailsContract.View {

    private val results = mutableListOf<SearchSuggestionResult>()

    override fun showSuggestionResult(result: SearchSuggestionResult) {
        results += result
    }

    private fun search(features: Set<MailFeature>, vararg queries: String) {
        val dataManager = DataManager(RuntimeEnvironment.getApplication(), MailboxContext("user@example.com", features))
        val presenter = SearchMailsPresenter(this, InteractorObtainer(), InteractorAccessor(dataManager), dataManager)
        queries.forEach {
            dataManager.addSearchQuery(it)
            presenter.performSearch()
        }
    }

    @Test
    fun suggestsEarlierQueriesNewestFirst() {
        search(setOf(MailFeature.SEARCH_SUGGESTIONS), "invoice", "tickets")
        // Results arrive asynchronously, so the main looper idles until both deliveries land; the
        // last one lists the stored queries newest first.
        idleMainUntil { results.size == 2 }
        assertEquals(listOf("tickets", "invoice"), results.last().suggestions)
    }

    @Test
    fun loadsNothingWithoutTheFeature() {
        search(emptySet(), "invoice")
        // Without the feature, nothing may arrive. The short sleep gives any background work time
        // to post before the looper is drained and emptiness is checked.
        Thread.sleep(100)
        idleMain()
        assertTrue(results.isEmpty())
    }
}
