package ru.pelraro.logic.content

/**
 * Features that a mail server may report for an account.
 */
enum class MailFeature { SEARCH_SUGGESTIONS }
