/*
 * Flags one money transfer inside an AttachmentsAdapter as cancelled and rebinds only that row.
 */
package ru.pelraro.ui.fragments.adapter

import ru.pelraro.data.entities.AttachMoney

class CancelMoneyTransactionProcessor {

    /**
     * Marks the adapter's money transfer with that id as cancelled and refreshes its item. An
     * unknown id or a null adapter changes nothing.
     */
    fun process(adapter: AttachmentsAdapter?, transactionId: String) {
        val items = adapter?.getItems() ?: return
        // Only the first transfer with that id changes. Calling again for the same id just sets
        // the flag once more.
        val position = items.indexOfFirst { it is AttachMoney && it.transactionId == transactionId }
        if (position < 0) return
        (items[position] as AttachMoney).isCancelled = true
        adapter.notifyItemChanged(position)
    }
}
