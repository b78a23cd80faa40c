/*
 * Declares the attachments strip shown in a read-mail header; it extends the host type that takes
 * post-init callbacks and show and hide calls. In the implementation here, initViews must come
 * first, then initAdapter, and items are later replaced through setAttachments.
 */
package ru.pelraro.ui.fragments.mailbox.attach

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.pelraro.portal.features.AttachGalleryHost
import ru.pelraro.ui.fragments.adapter.AttachableEntity
import ru.pelraro.ui.fragments.adapter.AttachmentsAdapter
import ru.pelraro.ui.fragments.adapter.BaseAttachmentsAdapter
import ru.pelraro.ui.fragments.adapter.CancelMoneyTransactionProcessor

interface AttachGallery : AttachGalleryHost {
    /**
     * Returns null when no adapter or no item exists at pos.
     */
    fun getItem(pos: Int): AttachableEntity?
    fun setLabelText(text: String)
    fun showSafetyPlate()
    fun findViewHolder(pos: Int): RecyclerView.ViewHolder?
    fun initAdapter(
        context: Context,
        adapterData: MutableList<AttachableEntity>,
        account: String,
        onAttachClickListener: AttachmentsAdapter.OnAttachClickListener,
        deleteAttachmentCallback: BaseAttachmentsAdapter.DeleteAttachmentCallback
    )
    fun getFirstVisiblePosition(): Int
    fun getLastVisiblePosition(): Int
    fun getMeasuredHeight(): Int
    fun initViews(header: View)
    fun getAttachStatus(): View?
    fun setAttachments(attachments: List<AttachableEntity>)
    fun getAttachments(): List<AttachableEntity>?
    fun updateCancelMoneyTransaction(processor: CancelMoneyTransactionProcessor, transactionId: String)
    fun hasAttachments(): Boolean
}
