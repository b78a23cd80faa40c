/*
 * Shows a message in a focusable PopupWindow beside an anchor view, measuring the content first to
 * decide where to place it.
 */
package ru.pelraro.ui.popup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.my.mail.R

/**
 * A popup with a message, shown next to an anchor view.
 */
class MessageInfoPopup(private val context: Context) {

    enum class Align {
        /**
         * Above the anchor when the screen has room for the popup there, below it otherwise.
         */
        AUTO_TOP
    }

    fun show(anchor: View, message: String, align: Align) {
        val content = TextView(context).apply {
            text = message
            setTextColor(context.getColor(R.color.popup_text))
            setBackgroundColor(context.getColor(R.color.popup_background))
            val padding = context.resources.getDimensionPixelSize(R.dimen.popup_padding)
            setPadding(padding, padding, padding, padding)
            // The content is measured at most as wide as the root view and with unlimited height,
            // so measuredHeight is known before the popup exists.
            measure(
                View.MeasureSpec.makeMeasureSpec(anchor.rootView.width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
        }
        val anchorTop = IntArray(2).also { anchor.getLocationOnScreen(it) }[1]
        // The popup goes above only when the anchor's top on screen is at least the popup's
        // height. An anchor at y 120 with a 100-pixel popup gets it above; one at y 80 gets it
        // below.
        val above = align == Align.AUTO_TOP && anchorTop >= content.measuredHeight
        // showAsDropDown places the popup below the anchor. Shifting it up by the anchor's height
        // plus the popup's height puts the popup's bottom at the anchor's top: 40 + 100 gives an
        // offset of -140.
        PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            .showAsDropDown(anchor, 0, if (above) -(anchor.height + content.measuredHeight) else 0)
    }
}
