package ru.pelraro.ui.fragments.mailbox.filter.search

/**
 * The mailbox's earlier search queries, newest first.
 */
data class SearchSuggestionResult(val suggestions: List<String>)
