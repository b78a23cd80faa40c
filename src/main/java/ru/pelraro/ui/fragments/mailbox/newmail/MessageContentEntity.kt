package ru.pelraro.ui.fragments.mailbox.newmail

/**
 * The content of a message; its id is null while the message has none.
 */
class MessageContentEntity(val id: String?)
