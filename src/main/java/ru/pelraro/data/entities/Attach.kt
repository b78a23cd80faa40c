package ru.pelraro.data.entities

import ru.pelraro.ui.fragments.adapter.AttachableEntity

/**
 * A file attached to a mail, with the result of the attachment check.
 */
data class Attach(val name: String, val contentType: String?, val isSafe: Boolean) : AttachableEntity
