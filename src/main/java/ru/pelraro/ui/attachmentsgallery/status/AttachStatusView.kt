/*
 * Paints the attachments' status plate for the safe state: a rounded background, either filled
 * with the safe colour or outlined in it, plus the plate's text line. Normal and Outline are the
 * only two instances, and a caller picks one and calls apply on the plate's container.
 */
package ru.pelraro.ui.attachmentsgallery.status

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.TextView

import com.my.mail.R

/**
 * Styles of the attachments' status plate.
 */
object AttachStatusView {

    /**
     * The plate telling that every attachment was found safe: filled in the safe colour, or
     * outlined in it.
     */
    sealed class SafeFiles(private val filled: Boolean) {

        /**
         * Replaces the whole background on every call, so switching from Normal to Outline leaves
         * no fill behind. The container must hold a TextView with the id attach_status_text.
         */
        fun apply(statusView: ViewGroup) {
            val context = statusView.context
            val safeColor = context.getColor(R.color.attach_status_safe)
            statusView.background = GradientDrawable().apply {
                cornerRadius = context.resources.getDimension(R.dimen.attach_status_corner_radius)
                if (filled) {
                    setColor(safeColor)
                } else {
                    setStroke(context.resources.getDimensionPixelSize(R.dimen.attach_status_stroke), safeColor)
                }
            }
            statusView.findViewById<TextView>(R.id.attach_status_text).apply {
                setText(R.string.attach_are_safe)
                setTextColor(if (filled) context.getColor(R.color.attach_status_text_on_safe) else safeColor)
            }
        }

        object Normal : SafeFiles(filled = true)

        object Outline : SafeFiles(filled = false)
    }
}
