/*
 * Robolectric tests that start MailActivity with mail extras and check what MailViewFragment
 * builds. They cover the gallery and its collapse on scroll, stored searches and their
 * suggestions, and the grouping line following the preference. They also cover a body link opened
 * with an added parameter, and galleries that must stay hidden.
 */
package ru.pelraro.ui

import android.content.Intent
import android.preference.PreferenceManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.my.mail.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import ru.pelraro.idleMainFor
import ru.pelraro.idleMainUntil
import ru.pelraro.ui.fragments.mailbox.mailview.MailViewFragment

@RunWith(RobolectricTestRunner::class)
class MailActivityTest {

    @Test
    fun startShowsMailAndJoinsGallerySearchGroupingAndLinks() {
        // Sixty lines of text give the scroll view room to move, and the link sits at the end of
        // the body.
        val longMail = sampleMail().putExtra(MailViewFragment.EXTRA_BODY, "Hello!\n".repeat(60) + "https://example.com/report?part=2")
        val controller = Robolectric.buildActivity(MailActivity::class.java, longMail).setup()
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.attachments_gallery)
        // The label and the adapter both count file attachments and money transfers together.
        assertEquals("3 attachments", activity.findViewById<TextView>(R.id.mailbox_attach_count_label).text)
        assertEquals(3, list.adapter!!.itemCount)
        assertTrue(activity.findViewById<View>(R.id.attach_status).isShown)
        val scroll = activity.findViewById<NestedScrollView>(R.id.mail_scroll)
        scroll.scrollTo(0, 300)
        // 500 ms of looper time lets the collapse animation finish before the height is checked.
        idleMainFor(500)
        assertEquals(0, list.height)
        scroll.scrollTo(0, 0)
        idleMainFor(500)
        assertEquals(activity.resources.getDimensionPixelSize(R.dimen.attachment_height), list.height)

        val search = activity.findViewById<TextView>(R.id.search_query)
        val suggestions = activity.findViewById<TextView>(R.id.search_suggestions)
        search.text = "invoice"
        // An IME action comes with no key event and runs one search. The key Enter below sends
        // down and then up, and runs just one more search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        search.text = "tickets"
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { search.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_ENTER)) }
        // Suggestions load off the main thread, so the test polls. They come newest first, so
        // tickets precedes invoice.
        idleMainUntil { suggestions.text == "tickets\ninvoice" }

        val grouping = activity.findViewById<TextView>(R.id.grouping_state)
        assertEquals(activity.getString(R.string.grouping_on), grouping.text)
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putBoolean("prefs_key_show_message_grouping", false).commit()
        // Resuming calls checkGroupingPrefUpdated, and the fragment collects that signal to redraw
        // the line.
        controller.pause().resume()
        idleMainUntil { grouping.text == activity.getString(R.string.grouping_off) }

        val body = activity.findViewById<TextView>(R.id.mail_body)
        (body.text as Spanned).getSpans(0, body.text.length, ClickableSpan::class.java).single().onClick(body)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The configured parameter follows the link's own query rather than replacing it.
        assertEquals("https://example.com/report?part=2&from=mail_view", opened.dataString)
        assertEquals("17100000000000000001", opened.getStringExtra("uidl"))
    }

    @Test
    fun startHidesGalleryOfEmptyMailOrSingleInvite() {
        // No names, types or transfers are given, so the gallery starts GONE.
        val emptyMail = Intent(RuntimeEnvironment.getApplication(), MailActivity::class.java)
            .putExtra(MailViewFragment.EXTRA_FEATURES, arrayOf("THREADS"))
            .putExtra(MailViewFragment.EXTRA_BODY, "Hello!\n".repeat(60))
        val empty = Robolectric.buildActivity(MailActivity::class.java, emptyMail).setup().get()
        // Scrolling down and back would animate a visible gallery, but the scroll listener leaves
        // a gallery that is not VISIBLE alone.
        scrollDownAndBack(empty)
        assertEquals(View.GONE, empty.findViewById<View>(R.id.mailbox_mailcontent_attachcounter_view).visibility)

        val invite = sampleMail()
            .putExtra(MailViewFragment.EXTRA_BODY, "Hello!\n".repeat(60))
            .putExtra(MailViewFragment.EXTRA_ATTACH_NAMES, arrayOf("invite.ics"))
            .putExtra(MailViewFragment.EXTRA_ATTACH_TYPES, arrayOf("text/calendar"))
            .putExtra(MailViewFragment.EXTRA_MONEY_TRANSACTION_IDS, arrayOf<String>())
        val activity = Robolectric.buildActivity(MailActivity::class.java, invite).setup().get()
        scrollDownAndBack(activity)
        // One calendar file and no transfers: the post-init callback makes the gallery INVISIBLE,
        // and scrolling leaves it that way.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.mailbox_mailcontent_attachcounter_view).visibility)
        assertEquals(1, activity.findViewById<View>(R.id.mailbox_attach_count_label).layoutParams.height)
    }

    private fun scrollDownAndBack(activity: MailActivity) {
        val scroll = activity.findViewById<NestedScrollView>(R.id.mail_scroll)
        scroll.scrollTo(0, 300)
        idleMainFor(500)
        scroll.scrollTo(0, 0)
        idleMainFor(500)
    }
}
