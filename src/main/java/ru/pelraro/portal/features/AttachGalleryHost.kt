/*
 * The mail view reaches the gallery only through these calls, which take an animate flag or a
 * visibility value and return results it can check.
 */
package ru.pelraro.portal.features

/**
 * What the mail view's callbacks may do with the attachments gallery.
 */
interface AttachGalleryHost {
    fun show(animate: Boolean): Boolean
    fun hide(animate: Boolean): Boolean
    fun isSingleCalendarAttachment(): Boolean
    fun setVisibility(visibility: Int)

    /**
     * Registers a callback that runs once the attachments are set, and again whenever they change.
     */
    fun addPostInitCallback(callback: (AttachGalleryHost) -> Unit)
}
