/*
 * Drives the horizontal attachments list in an opened letter's header. It binds the views, builds
 * the adapter, animates the list, its top space and the count label open and shut, and shows a
 * status plate when every attachment is judged safe. initViews must run first, because it looks up
 * every view and caches the pixel heights that show later animates to; initAdapter then attaches
 * the adapter and flushes pending callbacks. Host callbacks are kept with the hash of the
 * attachment collection they last ran against, and they rerun only when that hash changes. The
 * message id, count and attachment collections are read through constructor lambdas on each call.
 */
package ru.pelraro.ui.fragments.mailbox.attach

import android.animation.Animator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.my.mail.R

import kotlin.math.roundToInt

import ru.pelraro.analytics.MailAppAnalytics
import ru.pelraro.config.Configuration
import ru.pelraro.data.entities.Attach
import ru.pelraro.data.entities.AttachMoney
import ru.pelraro.logic.kaspersky.SafeAttachmentsDelegate
import ru.pelraro.portal.features.AttachGalleryHost
import ru.pelraro.ui.attachmentsgallery.status.AttachStatusView
import ru.pelraro.ui.fragments.adapter.AttachLocation
import ru.pelraro.ui.fragments.adapter.AttachableEntity
import ru.pelraro.ui.fragments.adapter.AttachmentsAdapter
import ru.pelraro.ui.fragments.adapter.AttachmentsInReadMailDecorator
import ru.pelraro.ui.fragments.adapter.BaseAttachmentsAdapter
import ru.pelraro.ui.fragments.adapter.CancelMoneyTransactionProcessor
import ru.pelraro.ui.fragments.mailbox.SimpleAnimation
import ru.pelraro.ui.popup.MessageInfoPopup
import ru.pelraro.ui.utils.AccessibilityUtils
import ru.pelraro.uikit.animation.VerticalCollapsingAnimator
import ru.pelraro.util.log.Level
import ru.pelraro.util.log.Log
import ru.pelraro.util.log.LogConfig

@LogConfig(logTag = "AttachGalleryImpl", logLevel = Level.D)
internal class AttachGalleryImpl(
    private val getMessageId: () -> String,
    private val getAttachCount: () -> Int,
    private val getAttachments: () -> Collection<Attach>?,
    private val getAttachMoney: () -> Collection<AttachMoney>?,
    private val analytics: MailAppAnalytics,
    private val attachSafetyPlate: Configuration.AttachSafetyPlate
) : AttachGallery {

    //region------------------UI elements---------------
    private var recyclerView: RecyclerView? = null
    private var adapter: AttachmentsAdapter? = null
    private var attachStatus: ViewGroup? = null
    /**
     * These target heights in pixels are cached by initViews; show expands the list to
     * attachmentHeight, the top space to attachmentPaddingTop and the label to the sum of the
     * three label values.
     */
    private var attachmentHeight = 0
    private var attachmentPaddingTop = 0
    private var labelFontSpacing = 0
    private var labelTopPadding = 0
    private var labelBottomPadding = 0

    private var attachCountLabel: TextView? = null
    private var grayDivider: View? = null

    private var topSpace: Space? = null
    private var counterGroup: Group? = null
    //endregion

    //region-----------Collapse/expand gallery and attachments count label--------------
    private var isCollapsed = true
    /**
     * Set from the gallery animator's start until its end or cancel; while it is set, hide and
     * show refuse to start a new animation and return false.
     */
    private var isAnimating = false

    /**
     * Only galleryAnimator gets this listener, so the space and label animators never change
     * isAnimating. On start it makes the counter group visible, so an expansion that begins from a
     * hidden group can be seen.
     */
    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator) {
            isAnimating = false
        }

        override fun onAnimationEnd(animation: Animator) {
            isAnimating = false
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
            setVisibility(View.VISIBLE)
            isAnimating = true
        }
    }
    private val galleryAnimator =
        VerticalCollapsingAnimator(animatorListener)
    private val topSpaceAnimator =
        VerticalCollapsingAnimator()
    private val labelAnimator =
        VerticalCollapsingAnimator()
    //endregion

    //region---------------Safety plate popup------------
    private var safePopup: MessageInfoPopup? = null
    //endregion

    private fun configureRecyclerView(recyclerView: RecyclerView) {
        // An item animator of type SimpleAnimation marks a list that is already configured, so
        // repeated initAdapter calls do not add a second decoration.
        val hasNoAnimation = recyclerView.itemAnimator !is SimpleAnimation

        //whether RecyclerView has never been initalized, otherwise leave as is.
        if (hasNoAnimation) {
            log.d("Adjust RecyclerView")

            recyclerView.itemAnimator = SimpleAnimation()
            recyclerView.addItemDecoration(
                AttachmentsInReadMailDecorator(
                    recyclerView.context
                )
            )
        }
    }

    //region--------------Computing and applying callbacks to attachments----------------
    private var pendingCallbacks = mutableMapOf<(AttachGalleryHost) -> Unit, Int>()


    //invokes the callbacks whose stored attachments hash differs from the current one
    private fun invokePostInit() {
        log.d("${getMessageId()} Call invokePostInit")
        // Without an adapter nothing runs, and the callbacks stay pending until initAdapter or
        // setAttachments calls this again.
        if (adapter != null) {
            pendingCallbacks.forEach { callback ->
                getAttachments.invoke()?.let { attaches ->
                    val attachmentsHash = attaches.hashCode()
                    // Skips a callback that already ran against an equal collection: a stored hash
                    // of 42 with a current hash of 42 is skipped, while a new list with another
                    // hash runs it again.
                    if (callback.value != 0 && callback.value == attachmentsHash) return@forEach
                    applyCallback(callback, attachmentsHash)
                } ?: return //stop iterating if attachments are unavailable
            }
        } else {
            log.i("${getMessageId()} Call invokePostInit with adapter is null")
        }
    }

    /**
     * Registers or resets the callback, then runs it at once if the adapter and the attachments
     * are already available.
     */
    override fun addPostInitCallback(callback: (AttachGalleryHost) -> Unit) {
        pendingCallbacks[callback] = 0
        invokePostInit()
    }

    private fun applyCallback(
        callback: Map.Entry<(AttachGalleryHost) -> Unit, Int>,
        attachmentsHash: Int
    ) {
        // The hash is stored before the call, so a callback that sets the same collection again
        // through setAttachments does not rerun itself.
        pendingCallbacks[callback.key] = attachmentsHash
        callback.key(this)
    }
    //endregion

    private fun applyMinHeights() {
        // Only a single calendar attachment gets this treatment: the label, each bound list child
        // and the list itself are each given a height of 1px.
        if (isSingleCalendarAttachment()) {
            log.d("setMinHeight ${getMessageId()}")
            attachCountLabel?.setOnePixelHeight()
            recyclerView?.run {
                repeat(childCount) { position ->
                    getChildAt(position).setOnePixelHeight()
                }
                setOnePixelHeight()
            }
        }
    }

    private fun View.setOnePixelHeight() {
        log.d("${getMessageId()} Set 1px height for ${this::class.java.simpleName}")
        // Assigning layoutParams back, rather than only editing the height, makes the view request
        // a new layout.
        val lp = layoutParams
        lp.height = 1
        layoutParams = lp
    }

    private fun showSafetyPopup(anchor: View) {
        val message = anchor.context.getString(R.string.attach_are_safe_description)
        // Does nothing until initViews has created the popup.
        safePopup?.show(anchor, message, MessageInfoPopup.Align.AUTO_TOP)
    }

    private fun updateSafetyPlate(attachableEntities: List<AttachableEntity>) {
        // The plate is shown only for a non-empty list, a setting other than NONE and all items
        // judged safe. NORMAL picks the normal style, and any other non-NONE setting picks the
        // outline style.
        attachStatus?.let { statusView ->
            if (attachableEntities.isEmpty() || attachSafetyPlate == Configuration.AttachSafetyPlate.NONE) {
                statusView.isVisible = false
            } else if (SafeAttachmentsDelegate().areAllSafe(attachableEntities)) {
                if (attachSafetyPlate == Configuration.AttachSafetyPlate.NORMAL) {
                    AttachStatusView.SafeFiles.Normal.apply(statusView)
                } else {
                    AttachStatusView.SafeFiles.Outline.apply(statusView)

                }
                statusView.isVisible = true
            } else {
                statusView.isVisible = false
            }
        }
    }

    /**
     * When animated, it refuses while an animation runs, then collapses every bound child plus the
     * list, the label and the top space. Without animation it hides the counter group at once and
     * leaves isCollapsed unchanged. Returns false when refused or when initViews has not set the
     * list.
     */
    override fun hide(animate: Boolean): Boolean {
        this.recyclerView?.run {
            if (animate) {
                if (this@AttachGalleryImpl.isAnimating) return false
                isCollapsed = true
                galleryAnimator.collapse(children.toMutableList().apply {
                    add(this@run)
                })
                attachCountLabel?.let { labelAnimator.collapse(listOf(it)) }
                topSpace?.let { topSpaceAnimator.collapse(listOf(it)) }
            } else {
                counterGroup?.isVisible = false
            }
            log.d("AttachGallery ${getMessageId()} hidden, animate: $animate")
        } ?: run {
            log.w("AttachGallery ${getMessageId()} recyclerView is null")
            return false
        }
        return true
    }

    override fun getItem(pos: Int): AttachableEntity? {
        adapter?.getItemAt(pos)?.let {
            return it
        }
        log.w("AttachGallery ${getMessageId()} Adapter is null")
        return null
    }

    override fun setLabelText(text: String) {
        log.d("AttachGallery ${getMessageId()} set text: $text")
        attachCountLabel?.let { it.text = text }
            ?: log.w("AttachGallery label is null")
    }

    /**
     * Only reports an analytics event, when every adapter item is safe and the plate setting is
     * not NONE; the plate's visibility itself is set by updateSafetyPlate.
     */
    override fun showSafetyPlate() {
        val attachments = adapter?.getItems() ?: emptyList()
        if (SafeAttachmentsDelegate().areAllSafe(attachments) && attachSafetyPlate != Configuration.AttachSafetyPlate.NONE) {
            analytics.attachStatusPlateShowed("read_letter_screen", "healthy")
        }
    }

    /**
     * True only for exactly one attachment whose content type contains ics or calendar in any
     * letter case, such as text/calendar; zero, two or more attachments give false.
     */
    override fun isSingleCalendarAttachment(): Boolean {
        getAttachments.invoke()?.run {
            if (size == 1) {
                val contentType = firstOrNull()?.contentType
                val isSingleIcs = contentType?.contains("ics", ignoreCase = true) == true ||
                        contentType?.contains("calendar", ignoreCase = true) == true
                log.d("Attachment ${getMessageId()} only one with type: $contentType")
                return isSingleIcs
            }
        }
        return false
    }

    override fun findViewHolder(pos: Int): RecyclerView.ViewHolder? = recyclerView?.findViewHolderForLayoutPosition(pos)

    override fun initAdapter(
        context: Context,
        adapterData: MutableList<AttachableEntity>,
        account: String,
        onAttachClickListener: AttachmentsAdapter.OnAttachClickListener,
        deleteAttachmentCallback: BaseAttachmentsAdapter.DeleteAttachmentCallback
    ) {
        // Each call builds a new adapter over adapterData with the read-mail location, replacing
        // any earlier adapter.
        adapter =
            AttachmentsAdapter(
                context, adapterData, account, onAttachClickListener, deleteAttachmentCallback,
                AttachLocation.MAIL_READ
            )
        updateSafetyPlate(adapterData)

        // If initViews has not run, the adapter is kept but not attached, and pending callbacks
        // are not flushed here.
        recyclerView?.run {
            this.adapter = this@AttachGalleryImpl.adapter
            configureRecyclerView(this)
            log.d("AttachGallery ${getMessageId()} adapter initialized, items: ${adapterData.size}")
            invokePostInit()
        } ?: log.w("AttachGallery ${getMessageId()} recyclerView is null")
    }

    /**
     * Relies on the horizontal LinearLayoutManager installed by initViews.
     */
    override fun getFirstVisiblePosition(): Int = (recyclerView?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    override fun getLastVisiblePosition(): Int = (recyclerView?.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

    override fun getMeasuredHeight(): Int {
        counterGroup?.run {
            // Measures on demand when there are items but no layout pass has measured the group
            // yet, with the width at most the parent's and the height effectively unbounded.
            // Int.MAX_VALUE shr 1 is the largest size a MeasureSpec can carry, since its top two
            // bits hold the mode.
            if (getAdapterItemCount() > 0 && measuredHeight == 0) {
                val width = (parent as View).run {
                    View.MeasureSpec.makeMeasureSpec(this.width, View.MeasureSpec.AT_MOST)
                }
                val height = View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 1, View.MeasureSpec.AT_MOST)
                measure(width, height)
            }
            log.d("AttachGallery group measuredHeight: $measuredHeight")
            return measuredHeight
        }

        log.w("AttachGallery ${getMessageId()} group is null")
        return 0
    }

    /**
     * Without animation the group is just shown, and isCollapsed stays unchanged.
     */
    override fun show(animate: Boolean): Boolean {
        this.recyclerView?.run {
            if (animate) {
                if (this@AttachGalleryImpl.isAnimating) return false
                isCollapsed = false
                // Expands the list and all of its bound children to attachmentHeight.
                galleryAnimator.expand(
                    children.toMutableList().apply { add(this@run) },
                    attachmentHeight
                )
                topSpace?.let { topSpaceAnimator.expand(listOf(it), attachmentPaddingTop) }
                attachCountLabel?.let {
                    // The label's target height is its font line spacing plus both paddings, for
                    // example 19 + 8 + 4 = 31 px.
                    val labelHeight = labelFontSpacing + labelTopPadding + labelBottomPadding
                    labelAnimator.expand(listOf(it), labelHeight)
                }
            } else {
                counterGroup?.isVisible = true
            }
            log.d("AttachGallery ${getMessageId()} shown, animate: $animate")
        } ?: run {
            log.w("AttachGallery ${getMessageId()} recyclerView is null")
            return false
        }
        return true
    }

    override fun initViews(header: View) {
        // Must run before initAdapter and show, because every view reference and cached height
        // used elsewhere is set here.
        recyclerView = header.findViewById<RecyclerView>(R.id.attachments_gallery).apply {
            layoutManager =
                LinearLayoutManager(header.context).apply { orientation = LinearLayoutManager.HORIZONTAL }

            setAccessibilityDelegateCompat(AccessibilityUtils.RecyclerAsTabViewDelegate(this, 0))
        }
        counterGroup = header.findViewById(R.id.mailbox_mailcontent_attachcounter_view)
        attachCountLabel = header.findViewById<TextView>(R.id.mailbox_attach_count_label)
        grayDivider = header.findViewById(R.id.gray_line_divider3)
        topSpace = header.findViewById(R.id.attachments_gallery_top_space)
        safePopup = MessageInfoPopup(header.context)
        attachStatus = header.findViewById<ViewGroup>(R.id.attach_status).apply {
            setOnClickListener { onStatusClicked(this) }
        }
        attachmentHeight = header.context.resources.getDimensionPixelSize(R.dimen.attachment_height)
        attachmentPaddingTop =
            header.context.resources.getDimensionPixelSize(R.dimen.attachment_padding_top)
        labelBottomPadding =
            header.context.resources.getDimensionPixelSize(R.dimen.mail_view_label_bottom_padding)
        labelTopPadding =
            header.context.resources.getDimensionPixelSize(R.dimen.mail_view_label_top_padding)
        // The font spacing of the label's paint, rounded to whole pixels; it is 0 if the label was
        // not found.
        labelFontSpacing = attachCountLabel?.paint?.fontSpacing?.roundToInt() ?: 0
        log.d("AttachGallery ${getMessageId()} view initialized")
    }

    override fun getAttachStatus(): View? = attachStatus

    /**
     * Replaces the adapter items and reruns the callbacks whose hash changed. The safety plate is
     * updated from the given list even when no adapter exists.
     */
    override fun setAttachments(attachments: List<AttachableEntity>) {
        log.d("AttachGallery ${getMessageId()} set ${attachments.size} items")
        adapter?.let {
            it.setItems(attachments)
            invokePostInit()
        } ?: log.w("AttachGallery ${getMessageId()} adapter is null")
        updateSafetyPlate(attachments)
    }

    override fun getAttachments(): List<AttachableEntity>? = adapter?.getItems()

    override fun updateCancelMoneyTransaction(
        processor: CancelMoneyTransactionProcessor,
        transactionId: String
    ) {
        log.d("AttachGallery ${getMessageId()} update CancelMoneyTransaction")
        // Passes the adapter as it stands, which is null before initAdapter.
        processor.process(adapter, transactionId)
    }

    override fun hasAttachments(): Boolean {
        // Answers from the message data lambdas, not from the adapter contents: true when the
        // attachment count is positive or any money attachment exists.
        return getAttachCount() > 0 || getAttachMoney()?.isNotEmpty() == true
    }

    private fun onStatusClicked(statusView: ViewGroup) {
        analytics.attachStatusPlateClicked("read_letter_screen", "healthy")
        showSafetyPopup(statusView)
    }

    /**
     * Returns 0 before initAdapter.
     */
    fun getAdapterItemCount(): Int = adapter?.itemCount ?: 0

    override fun setVisibility(visibility: Int) {
        counterGroup?.run {
            setVisibility(visibility)
            log.d("AttachGallery ${getMessageId()} visibility is ${this.isVisible}")
            // Only INVISIBLE also applies the 1px heights from applyMinHeights; VISIBLE and GONE
            // just set the visibility.
            if (visibility == View.INVISIBLE) applyMinHeights()
        } ?: log.w("AttachGallery ${getMessageId()} group is null")
    }

    companion object {
        private val log = Log.getLog(AttachGalleryImpl::class.java)
    }
}
