package ru.pelraro.ui.fragments.mailbox.mailview

import android.content.Intent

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
    private val fragment = activity.fragmentManager.findFragmentById(android.R.id.content) as AbstractAccessFragmentCore

    private fun open(messageId: String?) {
        UrlAccessEventOpener(activity, MessageContentEntity(messageId), LocationContext.MAIL_VIEW)
            .openUrl(fragment, "https://example.com/doc?page=2")
    }

    @Test
    fun opensUrlWithQueryParamsAndMessageId() {
        open("m42")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.com/doc?page=2&from=mail_view", intent.dataString)
        assertEquals("m42", intent.getStringExtra("uidl"))
    }

    @Test
    fun opensNothingWithoutMessageId() {
        open(null)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun leavesUrlUnchangedWhereNoParamsApply() {
        val processor = AppendingQueryParamsProcessor(Configuration(appendingQueryParams = emptyMap()), LocationContext.MAIL_VIEW)
        assertEquals("https://example.com/doc", processor.processUrl("https://example.com/doc", MessageContentEntity("m42")))
    }
}
