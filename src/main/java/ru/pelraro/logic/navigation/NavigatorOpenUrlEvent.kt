/*
 * Builds an ACTION_VIEW intent for the url and starts it from the fragment only when the event
 * runs, so constructing the event does nothing.
 */
package ru.pelraro.logic.navigation

import android.app.Fragment
import android.content.Intent
import android.net.Uri

import ru.pelraro.logic.access.AccessEvent

/**
 * Opens the url from the fragment in a viewer, with the params as the intent's extras.
 */
class NavigatorOpenUrlEvent(
    private val fragment: Fragment,
    private val url: String,
    private val params: Map<String, String>
) : AccessEvent {

    override fun onAccessed() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Each map entry becomes a String extra under its own key.
        params.forEach { (key, value) -> intent.putExtra(key, value) }
        fragment.startActivity(intent)
    }
}
