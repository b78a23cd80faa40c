/*
 * Stores each account's past search queries as one JSON array string in a private preferences
 * file, keyed by the mailbox account. Every read parses that string afresh, and every write
 * replaces the whole array.
 */
package ru.pelraro.logic.content

import android.content.Context

import org.json.JSONArray

/**
 * The data of the current mailbox. Its earlier search queries are kept per account in
 * SharedPreferences.
 */
class DataManager(context: Context, val mailboxContext: MailboxContext) {

    private val searchPrefs = context.getSharedPreferences("search_queries", Context.MODE_PRIVATE)

    /**
     * The mailbox's earlier search queries, newest first.
     */
    fun getSearchSuggestions(): List<String> {
        val queries = JSONArray(searchPrefs.getString(mailboxContext.account, "[]"))
        return List(queries.length()) { queries.getString(it) }
    }

    fun addSearchQuery(query: String) {
        // The new query goes in front and nothing is removed or merged, so adding a to [a, b]
        // stores [a, a, b].
        val queries = JSONArray(listOf(query) + getSearchSuggestions())
        searchPrefs.edit().putString(mailboxContext.account, queries.toString()).apply()
    }
}
