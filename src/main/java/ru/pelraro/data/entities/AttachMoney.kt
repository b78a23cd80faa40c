/*
 * Holds a transfer id plus a cancelled flag that data-class equality and copy() ignore.
 */
package ru.pelraro.data.entities

import ru.pelraro.ui.fragments.adapter.AttachableEntity

/**
 * A money transfer attached to a mail.
 */
data class AttachMoney(val transactionId: String) : AttachableEntity {
    var isCancelled = false
}
