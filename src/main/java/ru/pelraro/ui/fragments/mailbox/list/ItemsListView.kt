/*
 * Base view contract, extended by the folder and thread list views, for item loading and clearing,
 * progress, banners, decorations and folder info.
 */
package ru.pelraro.ui.fragments.mailbox.list

import ru.pelraro.ads.model.data.FolderBanner
import ru.pelraro.data.entities.MailBoxFolder
import ru.pelraro.ui.fragments.mailbox.MailsDecoration

interface ItemsListView {
    fun addDecoration(mailsDecoration: MailsDecoration)
    fun onItemsLoaded()
    fun showBanners(banners: List<FolderBanner>)
    fun showFolderInfo(folder: MailBoxFolder?)
    fun showProgress()
    fun hideProgress()
    fun clearItems()
}
