/*
 * Opens links from a message through the fragment's access processor. The URL is first rewritten
 * by a query-params processor built from app configuration and the location context. It is then
 * wrapped in a navigation event whose extra map carries the message id under the uidl key.
 */
package ru.pelraro.ui.fragments.mailbox.mailview

import android.content.Context
import ru.pelraro.config.ConfigurationRepository
import ru.pelraro.logic.navigation.NavigatorOpenUrlEvent
import ru.pelraro.ui.fragments.mailbox.AbstractAccessFragmentCore
import ru.pelraro.ui.fragments.mailbox.AppendingQueryParamsProcessor
import ru.pelraro.ui.fragments.mailbox.newmail.MessageContentEntity

internal class UrlAccessEventOpener(
    context: Context,
    private val content: MessageContentEntity?,
    location: AppendingQueryParamsProcessor.LocationContext
) {

    /**
     * Built once per opener, so the configuration is read at construction rather than on each
     * click.
     */
    private val queryParamsProcessor: AppendingQueryParamsProcessor = AppendingQueryParamsProcessor(
            ConfigurationRepository.from(context).configuration,
            location
    )

    fun openUrl(
            fragment: AbstractAccessFragmentCore,
            url: String
    ) {
        // Urls are opened only for content with a known message id
        if (content?.id != null) {
            fragment.accessProcessor.process(
                    NavigatorOpenUrlEvent(
                            fragment,
                            queryParamsProcessor.processUrl(url, content),
                            hashMapOf<String, String>().apply {
                                // The null check above smart-casts content.id to non-null here.
                                put("uidl", content.id)
                            }
                    )
            )
        }
    }
}
