/*
 * Connects the search view to an interactor obtained at construction, with this presenter passed
 * to its initializer. A search request from the view triggers suggestion loading, and suggestion
 * events from the interactor flow back to the view.
 */
package ru.pelraro.ui.fragments.mailbox.filter.search

import ru.pelraro.logic.content.DataManager
import ru.pelraro.logic.content.MailFeature
import ru.pelraro.march.interactor.InteractorObtainer
import ru.pelraro.ui.fragments.InteractorAccessor

class SearchMailsPresenter(
    val view: SearchMailsContract.View,
    interactorObtainer: InteractorObtainer,
    accessor: InteractorAccessor,
    val dataManager: DataManager,
) : SearchMailsContract.Presenter {

    private val interactor: SearchMailsInteractor = interactorObtainer
        .obtain(
            SearchMailsInteractor::class.java,
            SearchMailsInteractorInitializer(accessor, this)
        )

    init {
        interactor.suggestionResultEvent.observe { view.showSuggestionResult(it) }
    }

    override fun performSearch() {
        // Suggestions load only when the current mailbox context supports them; otherwise the call
        // does nothing.
        if (dataManager.mailboxContext.isFeatureSupported(MailFeature.SEARCH_SUGGESTIONS)) {
            interactor.loadSuggestions()
        }
    }
}
