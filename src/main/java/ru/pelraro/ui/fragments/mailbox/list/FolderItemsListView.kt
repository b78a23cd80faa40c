/*
 * Extends the shared items-list view with folder-level display callbacks for unread state,
 * counters, and loading and empty states.
 */
package ru.pelraro.ui.fragments.mailbox.list

import ru.pelraro.logic.usecase.CalculateCounterUseCase

interface FolderItemsListView : ItemsListView {
    fun updateUnreadState(shouldForceUnread: Boolean, hasEmails: Boolean, hasEmailsOnServer: Boolean)
    fun showEmptyView()
    fun isDataLoaded(): Boolean
    fun showFolderLoading()
    fun updateCounters(counters: CalculateCounterUseCase.Counters)
    fun notifyDataChanged()
    fun hideBanner()
}
