/*
 * Spaces the attachments list's items apart with a left offset of attachment_gap pixels.
 */
package ru.pelraro.ui.fragments.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.my.mail.R

/**
 * Leaves a gap before every item but the first.
 */
class AttachmentsInReadMailDecorator(context: Context) : RecyclerView.ItemDecoration() {

    private val gap = context.resources.getDimensionPixelSize(R.dimen.attachment_gap)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 gets no offset, and neither does a view already removed from the adapter,
        // whose position is NO_POSITION (-1).
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = gap
    }
}
