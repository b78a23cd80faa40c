/*
 * Extends ConstraintLayout's Group so that it measures its referenced views itself and reports
 * their stacked height.
 */
package ru.pelraro.uikit.group

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.Group

/**
 * A Group whose measured height is that of the views it groups: the sum of the visible referenced
 * views, each measured as its layout params ask within the given width, with their vertical
 * margins. Its width stays a Group's.
 */
class MeasuringGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Group(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Without a ViewGroup parent, the Group's own measurement is kept.
        val container = parent as? ViewGroup ?: return
        // Ids with no view in the parent are skipped and GONE views are left out, but INVISIBLE
        // views still count.
        val height = referencedIds.toList().mapNotNull { container.findViewById<View?>(it) }
            .filter { it.visibility != View.GONE }
            .sumOf { view ->
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                val verticalMargins = params.topMargin + params.bottomMargin
                view.measure(
                    ViewGroup.getChildMeasureSpec(widthMeasureSpec, params.leftMargin + params.rightMargin, params.width),
                    ViewGroup.getChildMeasureSpec(heightMeasureSpec, verticalMargins, params.height)
                )
                // Margins are passed to getChildMeasureSpec as space already used, then added
                // back. Views of 40 and 60 pixels, the first with margins of 8 above and 8 below,
                // sum to 116.
                view.measuredHeight + verticalMargins
            }
        setMeasuredDimension(measuredWidth, height)
    }
}
