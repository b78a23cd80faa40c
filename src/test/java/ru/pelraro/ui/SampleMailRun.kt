/*
 * Builds a launch intent for MailActivity that carries one sample message and prints the screen it
 * produces as an indented text outline. The test starts the activity through Robolectric's full
 * lifecycle. It then walks the view tree from the content root and prints each visible TextView's
 * text, or its hint when the text is empty, and each RecyclerView's item count.
 */
package ru.pelraro.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

import ru.pelraro.ui.fragments.mailbox.mailview.MailViewFragment

/**
 * The sample mail that the README's start command shows.
 */
fun sampleMail(): Intent = Intent(RuntimeEnvironment.getApplication(), MailActivity::class.java)
    .putExtra(MailViewFragment.EXTRA_ACCOUNT, "user@example.com")
    .putExtra(MailViewFragment.EXTRA_FEATURES, arrayOf("SEARCH_SUGGESTIONS"))
    .putExtra(MailViewFragment.EXTRA_MESSAGE_ID, "17100000000000000001")
    .putExtra(MailViewFragment.EXTRA_BODY, "Hello! The report is also at https://example.com/report?part=2")
    .putExtra(MailViewFragment.EXTRA_ATTACH_NAMES, arrayOf("report.pdf", "photo.jpg"))
    .putExtra(MailViewFragment.EXTRA_ATTACH_TYPES, arrayOf("application/pdf", "image/jpeg"))
    .putExtra(MailViewFragment.EXTRA_ATTACH_SAFE, booleanArrayOf(true, true))
    .putExtra(MailViewFragment.EXTRA_MONEY_TRANSACTION_IDS, arrayOf("tx-1"))

/**
 * Starts the app with the sample mail and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class SampleMailRun {

    @Test
    fun start() {
        // setup() drives the activity through create, start and resume and makes it visible, so
        // the views exist and are laid out before the tree is walked.
        val activity: Activity = Robolectric.buildActivity(MailActivity::class.java, sampleMail()).setup().get()
        print(activity.findViewById(android.R.id.content), "")
    }

    private fun print(view: View, indent: String) {
        // Hidden views and everything below them are skipped, because isShown is false when the
        // view or any of its ancestors is not visible.
        if (!view.isShown) return
        when (view) {
            is TextView -> println("$indent${view.javaClass.simpleName}: ${view.text.ifEmpty { view.hint ?: "" }}")
            is RecyclerView -> println("$indent${view.javaClass.simpleName}, ${view.adapter?.itemCount} items:")
        }
        // Children get two more spaces of indent. A RecyclerView is also a ViewGroup, so its bound
        // item views are listed under its count line.
        if (view is ViewGroup) repeat(view.childCount) { print(view.getChildAt(it), "$indent  ") }
    }
}
