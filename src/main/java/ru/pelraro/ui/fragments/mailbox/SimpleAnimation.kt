package ru.pelraro.ui.fragments.mailbox

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * The item animator of the attachments list.
 */
class SimpleAnimation : DefaultItemAnimator()
