/*
 * Hosts one MailViewFragment built from the launching Intent's extras.
 */
package ru.pelraro.ui

import android.app.Activity
import android.os.Bundle

import ru.pelraro.ui.fragments.mailbox.mailview.MailViewFragment

/**
 * The app's start: shows the mail that the Intent's extras describe (see [MailViewFragment]).
 */
class MailActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the restored fragment already exists; adding it again would duplicate
        // it.
        if (savedInstanceState == null) {
            // Missing extras become an empty Bundle, so arguments are never null.
            val fragment = MailViewFragment().apply { arguments = intent.extras ?: Bundle() }
            fragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }
}
