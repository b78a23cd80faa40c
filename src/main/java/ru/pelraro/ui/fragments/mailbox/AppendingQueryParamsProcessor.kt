/*
 * Adds the query parameters that the configuration sets for a screen location to a url before it
 * is opened.
 */
package ru.pelraro.ui.fragments.mailbox

import android.net.Uri

import ru.pelraro.config.Configuration
import ru.pelraro.ui.fragments.mailbox.newmail.MessageContentEntity

/**
 * Appends to a url the query parameters that the configuration sets for the location.
 */
class AppendingQueryParamsProcessor(
    private val configuration: Configuration,
    private val location: LocationContext
) {

    enum class LocationContext { MAIL_VIEW }

    /**
     * The url keeps the parameters it has; it comes back unchanged where none apply.
     */
    fun processUrl(url: String, content: MessageContentEntity): String {
        val params = configuration.appendingQueryParams[location].orEmpty()
        if (params.isEmpty()) return url
        val builder = Uri.parse(url).buildUpon()
        // Each pair is encoded and added after the url's own query. A key that is already present
        // is added again rather than replaced, so ?part=2 plus from=mail_view gives
        // ?part=2&from=mail_view.
        params.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        return builder.build().toString()
    }
}
