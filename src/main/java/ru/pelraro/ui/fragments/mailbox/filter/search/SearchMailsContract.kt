/*
 * Pairs a presenter that starts search with a view receiving suggestion results.
 */
package ru.pelraro.ui.fragments.mailbox.filter.search

class SearchMailsContract {

    interface Presenter {
        fun performSearch()
    }

    interface View {
        fun showSuggestionResult(result: SearchSuggestionResult)
    }

}
