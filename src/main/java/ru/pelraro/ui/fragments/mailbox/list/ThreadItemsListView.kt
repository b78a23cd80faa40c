/*
 * Extends the list view to display one thread or its empty state.
 */
package ru.pelraro.ui.fragments.mailbox.list

import ru.pelraro.data.entities.ThreadModel

interface ThreadItemsListView: ItemsListView {
    fun showThread(threadModel: ThreadModel)
    fun showEmptyThread()
}
