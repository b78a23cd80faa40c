/*
 * Common RecyclerView adapter base for attachment lists, declaring the deletion callback type.
 */
package ru.pelraro.ui.fragments.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAttachmentsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface DeleteAttachmentCallback
}
