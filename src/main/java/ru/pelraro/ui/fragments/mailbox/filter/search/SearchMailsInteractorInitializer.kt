/*
 * Acts as a () -> SearchMailsInteractor factory: each invoke builds a new interactor on the
 * accessor's DataManager.
 */
package ru.pelraro.ui.fragments.mailbox.filter.search

import ru.pelraro.ui.fragments.InteractorAccessor

/**
 * Makes the search screen's interactor for its presenter.
 */
class SearchMailsInteractorInitializer(
    private val accessor: InteractorAccessor,
    presenter: SearchMailsContract.Presenter
) : () -> SearchMailsInteractor {

    override fun invoke() = SearchMailsInteractor(accessor.dataManager)
}
