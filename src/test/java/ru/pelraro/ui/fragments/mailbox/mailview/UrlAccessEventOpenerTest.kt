/*
 * Starts MailActivity, takes the fragment placed in its content container and checks two edge
 * cases of URL handling. A message without an id starts no activity, and a processor configured
 * with no extra query parameters returns the URL unchanged.
 */
package ru.pelraro.ui.fragments.mailbox.mailview

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import ru.pelraro.config.Configuration
import ru.pelraro.ui.MailActivity
import ru.pelraro.ui.fragments.mailbox.AbstractAccessFragmentCore
import ru.pelraro.ui.fragments.mailbox.AppendingQueryParamsProcessor
import ru.pelraro.ui.fragments.mailbox.AppendingQueryParamsProcessor.LocationContext
import ru.pelraro.ui.fragments.mailbox.newmail.MessageContentEntity

@RunWith(RobolectricTestRunner::class)
class UrlAccessEventOpenerTest {

    private val activity = Robolectric.buildActivity(MailActivity::class.java).setup().get()
    /**
     * The fragment found in the content container is passed to openUrl as the calling fragment.
     */
    private val fragment = activity.fragmentManager.findFragmentById(android.R.id.content) as AbstractAccessFragmentCore

    @Test
    fun opensNothingWithoutMessageId() {
        UrlAccessEventOpener(activity, MessageContentEntity(null), LocationContext.MAIL_VIEW)
            .openUrl(fragment, "https://example.com/doc")
        // nextStartedActivity is null only when no intent was started, so the opener launched
        // nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun leavesUrlUnchangedWhereNoParamsApply() {
        val processor = AppendingQueryParamsProcessor(Configuration(appendingQueryParams = emptyMap()), LocationContext.MAIL_VIEW)
        // An empty parameter map means processUrl adds nothing for MAIL_VIEW, even though the
        // message has an id.
        assertEquals("https://example.com/doc", processor.processUrl("https://example.com/doc", MessageContentEntity("m42")))
    }
}
