/*
 * Accessibility helpers. RecyclerAsTabViewDelegate makes a list announce itself as a TabWidget and
 * each row as one cell of a single-row collection, numbered from firstTabIndex.
 */
package ru.pelraro.ui.utils

import android.view.View
import android.widget.TabWidget

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate

object AccessibilityUtils {

    /**
     * Presents the list to accessibility services as a row of tabs, the first item being the tab
     * at [firstTabIndex].
     */
    class RecyclerAsTabViewDelegate(
        private val recyclerView: RecyclerView,
        private val firstTabIndex: Int
    ) : RecyclerViewAccessibilityDelegate(recyclerView) {

        private val tabDelegate = object : ItemDelegate(this) {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Adds firstTabIndex to the adapter position, so with firstTabIndex 1 the item at
                // position 2 becomes column 3. Each cell is in row 0, spans one row and one
                // column, and is neither a heading nor selected.
                val column = firstTabIndex + recyclerView.getChildAdapterPosition(host)
                info.setCollectionItemInfo(
                    AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(0, 1, column, 1, false, false)
                )
            }
        }

        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = TabWidget::class.java.name
        }

        /**
         * RecyclerView asks for this delegate for every child, so every row gets the tab cell
         * info.
         */
        override fun getItemDelegate(): AccessibilityDelegateCompat = tabDelegate
    }
}
