/*
 * Base for fragments that each create their own AccessProcessor along with the fragment.
 */
package ru.pelraro.ui.fragments.mailbox

import android.app.Fragment

import ru.pelraro.logic.access.AccessProcessor

/**
 * A fragment whose access events run through its [accessProcessor].
 */
abstract class AbstractAccessFragmentCore : Fragment() {
    val accessProcessor = AccessProcessor()
}
