/*
 * Binds a list of attachable entities to one-line text items: a file attachment shows its name,
 * and a money transfer shows a transferred or cancelled label. The adapter keeps its own copy of
 * the list. setItems swaps that copy whole, while CancelMoneyTransactionProcessor changes one
 * entry in place and asks for only that row to be rebound.
 */
package ru.pelraro.ui.fragments.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.my.mail.R

import ru.pelraro.data.entities.Attach
import ru.pelraro.data.entities.AttachMoney

/**
 * Shows each attachment's name and each money transfer's state.
 */
class AttachmentsAdapter(
    private val context: Context,
    items: List<AttachableEntity>,
    account: String,
    onAttachClickListener: OnAttachClickListener,
    deleteAttachmentCallback: DeleteAttachmentCallback,
    location: AttachLocation
) : BaseAttachmentsAdapter() {

    interface OnAttachClickListener

    private var items = items.toList()

    fun setItems(items: List<AttachableEntity>) {
        this.items = items.toList()
        notifyDataSetChanged()
    }

    fun getItems(): List<AttachableEntity> = items

    fun getItemAt(pos: Int): AttachableEntity? = items.getOrNull(pos)

    override fun getItemCount() = items.size

    /**
     * The root of the inflated attach_item is cast to TextView when the row is bound, so that
     * layout's root must be a TextView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.attach_item, parent, false)) {}

    /**
     * An entity of any other type gets empty text.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = when (val item = items[position]) {
            is Attach -> item.name
            is AttachMoney -> context.getString(
                if (item.isCancelled) R.string.money_transfer_cancelled else R.string.money_transfer
            )
            else -> ""
        }
    }
}
