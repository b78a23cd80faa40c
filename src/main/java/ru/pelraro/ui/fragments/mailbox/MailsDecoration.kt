/*
 * An empty class with no state or behaviour.
 */
package ru.pelraro.ui.fragments.mailbox

class MailsDecoration
