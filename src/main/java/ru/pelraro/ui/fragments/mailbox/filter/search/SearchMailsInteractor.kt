/*
 * Fetches the mailbox's search suggestions from DataManager and hands them to listeners of
 * suggestionResultEvent as a SearchSuggestionResult.
 */
package ru.pelraro.ui.fragments.mailbox.filter.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.pelraro.logic.content.DataManager
import ru.pelraro.march.interactor.Interactor
import ru.pelraro.march.interactor.InteractorEvent

class SearchMailsInteractor(private val dataManager: DataManager) : Interactor() {

    val suggestionResultEvent = InteractorEvent<SearchSuggestionResult>()

    /**
     * Reads the suggestions off the main thread and emits them on it.
     */
    fun loadSuggestions() {
        // Every call starts its own load, so two close calls each emit, in the order their reads
        // finish.
        interactorScope.launch {
            val suggestions = withContext(Dispatchers.IO) { dataManager.getSearchSuggestions() }
            suggestionResultEvent.emit(SearchSuggestionResult(suggestions))
        }
    }
}
