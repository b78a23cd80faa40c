package ru.pelraro.ui.fragments.adapter

/**
 * Where an attachments list is shown.
 */
enum class AttachLocation { MAIL_READ }
