/*
 * Immutable settings whose constructor defaults form the baseline: Configuration() uses the NORMAL
 * plate, turns grouping on by default, and appends from=mail_view only to urls opened from
 * MAIL_VIEW. Any other location has no map entry, so looking it up yields null. copy() changes one
 * setting and keeps the rest.
 */
package ru.pelraro.config

import ru.pelraro.ui.fragments.mailbox.AppendingQueryParamsProcessor.LocationContext

/**
 * The app's settings, with their defaults.
 */
data class Configuration(
    val attachSafetyPlate: AttachSafetyPlate = AttachSafetyPlate.NORMAL,
    val messageGroupingConfig: MessageGroupingConfig = MessageGroupingConfig(isEnabledByDefault = true),
    /**
     * The query parameters appended to a url opened from each location.
     */
    val appendingQueryParams: Map<LocationContext, Map<String, String>> =
        mapOf(LocationContext.MAIL_VIEW to mapOf("from" to "mail_view"))
) {
    /**
     * The style of the plate that tells that every attachment was found safe; NONE shows no plate.
     */
    enum class AttachSafetyPlate { NONE, NORMAL, OUTLINE }

    data class MessageGroupingConfig(val isEnabledByDefault: Boolean)
}
