/*
 * Checks AttachGalleryImpl against the real mail view header layout, inflated into a bare
 * Robolectric activity. Each test builds a gallery from lambdas that supply the message id, the
 * count, the file attachments and the money attachments. It may attach the gallery to the header
 * views and an adapter, and then inspects the label, list, counter group and safety plate.
 * Analytics events are read back from the Robolectric log. Call order matters: initViews comes
 * before initAdapter, and post-init callbacks run only once the adapter exists.
 */
package ru.pelraro.ui.fragments.mailbox.attach

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.my.mail.R

import kotlin.math.roundToInt

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

import ru.pelraro.analytics.MailAppAnalyticsImpl
import ru.pelraro.config.Configuration.AttachSafetyPlate
import ru.pelraro.data.entities.Attach
import ru.pelraro.data.entities.AttachMoney
import ru.pelraro.idleMain
import ru.pelraro.idleMainFor
import ru.pelraro.ui.fragments.adapter.AttachmentsAdapter
import ru.pelraro.ui.fragments.adapter.BaseAttachmentsAdapter
import ru.pelraro.ui.fragments.adapter.CancelMoneyTransactionProcessor

@RunWith(RobolectricTestRunner::class)
class AttachGalleryImplTest {

    /**
     * Both fixtures are marked safe, so a gallery holding only these shows the safety plate; tests
     * derive unsafe variants with copy.
     */
    private val pdf = Attach("report.pdf", "application/pdf", isSafe = true)
    private val photo = Attach("photo.jpg", "image/jpeg", isSafe = true)
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The header is inflated without a parent and then set as the activity's content, so it is
     * attached and laid out. Every view field below comes from this one header, which every
     * gallery in a test shares.
     */
    private val header = activity.layoutInflater.inflate(R.layout.mail_view_header, null).also(activity::setContentView)
    private val list = header.findViewById<RecyclerView>(R.id.attachments_gallery)
    private val label = header.findViewById<TextView>(R.id.mailbox_attach_count_label)
    private val group = header.findViewById<View>(R.id.mailbox_mailcontent_attachcounter_view)
    private val status = header.findViewById<View>(R.id.attach_status)

    /**
     * The count lambda calls attaches() each time instead of capturing a size, so when a test
     * reassigns its list, the gallery's count follows. Money items are passed separately from file
     * attachments.
     */
    private fun gallery(
        attaches: () -> List<Attach>,
        money: List<AttachMoney> = emptyList(),
        plate: AttachSafetyPlate = AttachSafetyPlate.NORMAL
    ) = AttachGalleryImpl({ "m1" }, { attaches().size }, attaches, { money }, MailAppAnalyticsImpl(), plate)

    /**
     * Wires a gallery to the shared header and to an adapter holding the files followed by the
     * money items. It then idles the main looper so binding and pending layout finish before any
     * assertion.
     */
    private fun shown(
        attaches: List<Attach>,
        money: List<AttachMoney> = emptyList(),
        plate: AttachSafetyPlate = AttachSafetyPlate.NORMAL
    ) = gallery({ attaches }, money, plate).apply {
        initViews(header)
        initAdapter(
            activity, (attaches + money).toMutableList(), "user@example.com",
            object : AttachmentsAdapter.OnAttachClickListener {},
            object : BaseAttachmentsAdapter.DeleteAttachmentCallback {}
        )
        idleMain()
    }

    /**
     * Counts every line logged so far under the analytics tag whose message contains the event
     * name.
     */
    private fun analytics(event: String) = ShadowLog.getLogsForTag("MailAppAnalytics").count { event in it.msg }

    @Test
    fun showsAttachments() {
        val money = AttachMoney("tx1")
        val gallery = shown(listOf(pdf, photo), listOf(money))
        gallery.setLabelText("3 attachments")

        assertEquals("3 attachments", label.text)
        // getAttachments lists files first, then money, in adapter order. getItem past the end,
        // index 3 of 3 items, yields null instead of throwing.
        assertEquals(listOf(pdf, photo, money), gallery.getAttachments())
        assertEquals(photo, gallery.getItem(1))
        assertNull(gallery.getItem(3))
        assertEquals("report.pdf", (list.getChildAt(0) as TextView).text)
        assertTrue(gallery.hasAttachments())
        // hasAttachments counts money items too: files empty plus one transfer gives true. With
        // neither, it gives false and getAttachments returns null.
        assertTrue(gallery({ emptyList() }, listOf(money)).hasAttachments())
        assertFalse(gallery({ emptyList() }).hasAttachments())
        assertNull(gallery({ emptyList() }).getAttachments())
    }

    @Test
    fun collapsesAndExpands() {
        val gallery = shown(listOf(pdf, photo))
        // The expected expanded label height is one line of text (the font spacing, rounded) plus
        // the top and bottom padding dimensions.
        val labelHeight = label.paint.fontSpacing.roundToInt() +
            activity.resources.getDimensionPixelSize(R.dimen.mail_view_label_top_padding) +
            activity.resources.getDimensionPixelSize(R.dimen.mail_view_label_bottom_padding)

        // The first animated hide is accepted, and a show issued straight after it, before the
        // animation has run, returns false; the reverse pair later behaves the same way.
        assertTrue(gallery.hide(true))
        assertFalse(gallery.show(true))
        // 500 ms of main-looper time lets the collapse finish, which leaves both the list and the
        // label at height 0.
        idleMainFor(500)
        assertEquals(0, list.layoutParams.height)
        assertEquals(0, label.layoutParams.height)

        assertTrue(gallery.show(true))
        assertFalse(gallery.hide(true))
        idleMainFor(500)
        // Expanding restores the list to the attachment_height dimension and the label to the
        // one-line height computed above.
        assertEquals(activity.resources.getDimensionPixelSize(R.dimen.attachment_height), list.layoutParams.height)
        assertEquals(labelHeight, label.layoutParams.height)

        // Without animation, hide and show switch the whole counter group between GONE and
        // VISIBLE.
        assertTrue(gallery.hide(false))
        assertEquals(View.GONE, group.visibility)
        assertTrue(gallery.show(false))
        assertEquals(View.VISIBLE, group.visibility)
        // A gallery that never had initViews called returns false from hide.
        assertFalse(gallery({ listOf(pdf) }).hide(true))
    }

    @Test
    fun safetyPlateInConfiguredStyle() {
        val gallery = shown(listOf(pdf, photo), listOf(AttachMoney("tx1")))
        val text = header.findViewById<TextView>(R.id.attach_status_text)
        assertEquals(View.VISIBLE, status.visibility)
        // With the default NORMAL plate, the text uses the on-safe text color over a background
        // filled with the safe color.
        assertEquals(activity.getString(R.string.attach_are_safe), text.text)
        assertEquals(activity.getColor(R.color.attach_status_text_on_safe), text.currentTextColor)
        assertEquals(activity.getColor(R.color.attach_status_safe), (status.background as GradientDrawable).color!!.defaultColor)

        // Showing the plate and clicking it each log one analytics event. The click also opens a
        // popup holding the safety description.
        gallery.showSafetyPlate()
        assertEquals(1, analytics("attachStatusPlateShowed"))
        status.performClick()
        assertEquals(1, analytics("attachStatusPlateClicked"))
        val popup = shadowOf(activity.application).latestPopupWindow
        assertTrue(popup.isShowing)
        assertEquals(activity.getString(R.string.attach_are_safe_description), (popup.contentView as TextView).text)

        // A second gallery rebinds the same header views. In OUTLINE style the safe color moves to
        // the text, and the background drawable has no fill color.
        shown(listOf(pdf), plate = AttachSafetyPlate.OUTLINE)
        assertEquals(View.VISIBLE, status.visibility)
        assertEquals(activity.getColor(R.color.attach_status_safe), text.currentTextColor)
        assertNull((status.background as GradientDrawable).color)
    }

    @Test
    fun safetyPlateHiddenUnlessEveryFileIsSafe() {
        // The plate stays GONE in four cases: any file is unsafe, only money items exist, or the
        // files are cleared after setup. It also stays GONE when the plate is configured NONE, and
        // then showSafetyPlate logs no event.
        shown(listOf(pdf, photo.copy(isSafe = false)))
        assertEquals(View.GONE, status.visibility)
        shown(emptyList(), listOf(AttachMoney("tx1")))
        assertEquals(View.GONE, status.visibility)
        shown(listOf(pdf)).setAttachments(emptyList())
        assertEquals(View.GONE, status.visibility)
        shown(listOf(pdf), plate = AttachSafetyPlate.NONE).showSafetyPlate()
        assertEquals(View.GONE, status.visibility)
        assertEquals(0, analytics("attachStatusPlateShowed"))
    }

    @Test
    fun singleCalendarAttachmentIsHiddenByPostInitCallback() {
        val gallery = shown(listOf(Attach("invite.ics", "text/calendar", isSafe = true)))
        // A callback added after initialization runs at once. INVISIBLE shrinks the label, the
        // list and the first item to 1-pixel heights, not 0.
        gallery.addPostInitCallback { if (it.isSingleCalendarAttachment()) it.setVisibility(View.INVISIBLE) }
        assertEquals(View.INVISIBLE, group.visibility)
        assertEquals(1, label.layoutParams.height)
        assertEquals(1, list.layoutParams.height)
        assertEquals(1, list.getChildAt(0).layoutParams.height)
    }

    @Test
    fun calendarIsToldByContentTypeOfTheOnlyAttachment() {
        // An uppercase application/ICS type still counts as calendar. A null content type does
        // not, and a calendar file counts only when it is the sole attachment.
        assertTrue(gallery({ listOf(Attach("a", "application/ICS", true)) }).isSingleCalendarAttachment())
        assertFalse(gallery({ listOf(pdf) }).isSingleCalendarAttachment())
        assertFalse(gallery({ listOf(Attach("a", null, true)) }).isSingleCalendarAttachment())
        assertFalse(gallery({ listOf(Attach("a", "text/calendar", true), pdf) }).isSingleCalendarAttachment())
    }

    @Test
    fun postInitCallbackRerunsOnlyWhenAttachmentsChange() {
        // attaches is a var that the gallery's lambdas read, so reassigning it changes what the
        // gallery reports.
        var attaches = listOf(pdf)
        var runs = 0
        val gallery = gallery({ attaches })
        gallery.initViews(header)
        gallery.addPostInitCallback { runs++ }
        // The callback does not run while no adapter exists; initAdapter triggers its first run.
        assertEquals(0, runs)
        gallery.initAdapter(
            activity, attaches.toMutableList(), "user@example.com",
            object : AttachmentsAdapter.OnAttachClickListener {},
            object : BaseAttachmentsAdapter.DeleteAttachmentCallback {}
        )
        assertEquals(1, runs)
        // Setting an equal list leaves the run count at 1, while a list with an added item
        // triggers a second run.
        gallery.setAttachments(attaches)
        assertEquals(1, runs)
        attaches = listOf(pdf, photo)
        gallery.setAttachments(attaches)
        assertEquals(2, runs)
    }

    @Test
    fun cancelsMoneyTransfer() {
        val money = AttachMoney("tx1")
        val gallery = shown(listOf(pdf), listOf(money))
        // A transaction id that matches no money item leaves the item untouched. The matching id
        // marks it cancelled, and after idling, position 1 (right after the single pdf) rebinds
        // with the cancelled text.
        gallery.updateCancelMoneyTransaction(CancelMoneyTransactionProcessor(), "tx2")
        assertFalse(money.isCancelled)
        gallery.updateCancelMoneyTransaction(CancelMoneyTransactionProcessor(), "tx1")
        idleMain()
        assertTrue(money.isCancelled)
        assertEquals(activity.getString(R.string.money_transfer_cancelled), (gallery.findViewHolder(1)!!.itemView as TextView).text)
    }

    @Test
    fun measuresHeightAndVisiblePositions() {
        // Not all six items fit in the gallery, so only the leading ones are laid out. The first
        // visible position is 0, the last equals the child count minus one and lies in 1..4, and
        // position 5 has no view holder.
        val gallery = shown(List(6) { Attach("file$it.pdf", "application/pdf", true) })
        assertEquals(0, gallery.getFirstVisiblePosition())
        assertEquals(list.childCount - 1, gallery.getLastVisiblePosition())
        assertTrue(gallery.getLastVisiblePosition() in 1..4)
        assertEquals("file1.pdf", (gallery.findViewHolder(1)!!.itemView as TextView).text)
        assertNull(gallery.findViewHolder(5))
        val divider = header.findViewById<View>(R.id.gray_line_divider3)
        val topSpace = header.findViewById<View>(R.id.attachments_gallery_top_space)
        // The measured height sums the label, the top spacer, the list, the divider's top margin
        // and the divider's height.
        assertEquals(
            label.height + topSpace.height + list.height + (divider.layoutParams as ViewGroup.MarginLayoutParams).topMargin + divider.height,
            gallery.getMeasuredHeight()
        )
        // A gallery without initViews measures 0.
        assertEquals(0, gallery({ listOf(pdf) }).getMeasuredHeight())
    }
}
