/*
 * Builds one mail's screen from the fragment arguments and wires its parts together. The argument
 * arrays become Attach and AttachMoney entities for the attachments gallery, which collapses and
 * expands as the page scrolls. The body's web addresses become links routed through
 * UrlAccessEventOpener, and each query in the search box is stored before the presenter searches.
 * A grouping line follows a GroupingInteractor whose changes are collected in screenScope until
 * onDestroy.
 */
package ru.pelraro.ui.fragments.mailbox.mailview

import android.os.Bundle
import android.preference.PreferenceManager
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.my.mail.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import ru.pelraro.analytics.MailAppAnalyticsImpl
import ru.pelraro.config.ConfigurationRepository
import ru.pelraro.data.entities.Attach
import ru.pelraro.data.entities.AttachMoney
import ru.pelraro.logic.content.DataManager
import ru.pelraro.logic.content.MailFeature
import ru.pelraro.logic.content.MailboxContext
import ru.pelraro.march.interactor.InteractorObtainer
import ru.pelraro.ui.fragments.InteractorAccessor
import ru.pelraro.ui.fragments.adapter.AttachmentsAdapter
import ru.pelraro.ui.fragments.adapter.BaseAttachmentsAdapter
import ru.pelraro.ui.fragments.mailbox.AbstractAccessFragmentCore
import ru.pelraro.ui.fragments.mailbox.AppendingQueryParamsProcessor
import ru.pelraro.ui.fragments.mailbox.attach.AttachGallery
import ru.pelraro.ui.fragments.mailbox.attach.AttachGalleryImpl
import ru.pelraro.ui.fragments.mailbox.filter.search.SearchMailsContract
import ru.pelraro.ui.fragments.mailbox.filter.search.SearchMailsPresenter
import ru.pelraro.ui.fragments.mailbox.filter.search.SearchSuggestionResult
import ru.pelraro.ui.fragments.mailbox.grouping.GroupingInteractor
import ru.pelraro.ui.fragments.mailbox.grouping.GroupingInteractorImpl
import ru.pelraro.ui.fragments.mailbox.newmail.MessageContentEntity

/**
 * Shows one mail, described by its arguments (the EXTRA_ keys below): the attachments gallery,
 * the body with its links, a search box with its suggestions and whether grouping is on.
 */
class MailViewFragment : AbstractAccessFragmentCore(), SearchMailsContract.View {

    private val interactorObtainer = InteractorObtainer()
    private val screenScope = MainScope()
    private lateinit var gallery: AttachGallery
    private lateinit var presenter: SearchMailsContract.Presenter
    private lateinit var grouping: GroupingInteractor
    private var galleryExpanded = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_mail_view, container, false)
        // Missing arguments act as an empty Bundle: no attachments, no transfers, an empty body
        // and an empty account.
        val args = arguments ?: Bundle()
        val messageId = args.getString(EXTRA_MESSAGE_ID)
        val types = args.getStringArray(EXTRA_ATTACH_TYPES)
        val safe = args.getBooleanArray(EXTRA_ATTACH_SAFE)
        // Types and safety flags are matched to names by index. Where an array is missing or
        // shorter, the attachment gets a null type and counts as not safe: with three names and
        // two types, the third type is null.
        val attaches = args.getStringArray(EXTRA_ATTACH_NAMES).orEmpty().mapIndexed { index, name ->
            Attach(name, types?.getOrNull(index), safe?.getOrNull(index) == true)
        }
        val money = args.getStringArray(EXTRA_MONEY_TRANSACTION_IDS).orEmpty().map(::AttachMoney)
        // Names that match no MailFeature are dropped, and duplicates collapse into one entry of
        // the set.
        val features = args.getStringArray(EXTRA_FEATURES).orEmpty()
            .mapNotNull { name -> MailFeature.values().find { it.name == name } }.toSet()
        val dataManager = DataManager(context, MailboxContext(args.getString(EXTRA_ACCOUNT).orEmpty(), features))
        val configurationRepository = ConfigurationRepository.from(context)

        // The gallery reads the message id, the count and the lists through lambdas. The count
        // covers file attachments only, and a missing id reads as an empty string.
        gallery = AttachGalleryImpl(
            { messageId.orEmpty() }, { attaches.size }, { attaches }, { money },
            MailAppAnalyticsImpl(), configurationRepository.configuration.attachSafetyPlate
        ).apply {
            initViews(view)
            // Runs once the gallery has set itself up. When the host reports a single calendar
            // attachment, INVISIBLE hides the gallery but keeps its space.
            addPostInitCallback { host ->
                if (host.isSingleCalendarAttachment()) host.setVisibility(View.INVISIBLE)
            }
            // Files come first and transfers follow, so with n files, adapter positions 0 to n-1
            // are the files.
            val items = (attaches + money).toMutableList()
            initAdapter(
                context, items, dataManager.mailboxContext.account,
                object : AttachmentsAdapter.OnAttachClickListener {},
                object : BaseAttachmentsAdapter.DeleteAttachmentCallback {}
            )
            // The label counts files and transfers together: two files and one transfer read as 3
            // attachments.
            setLabelText(resources.getQuantityString(R.plurals.attachments_count, items.size, items.size))
            if (!hasAttachments()) setVisibility(View.GONE)
            showSafetyPlate()
        }
        // Scrolled down the gallery collapses, back at the top it expands; a call refused during
        // an animation is tried again on the next scroll. A hidden gallery (no attachments, or a
        // single invite) stays hidden: an animation would show it.
        val counterGroup = view.findViewById<View>(R.id.mailbox_mailcontent_attachcounter_view)
        view.findViewById<NestedScrollView>(R.id.mail_scroll).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (counterGroup.visibility == View.VISIBLE && galleryExpanded == scrollY > 0) {
                    val done = if (galleryExpanded) gallery.hide(true) else gallery.show(true)
                    if (done) galleryExpanded = !galleryExpanded
                }
            }
        )

        val opener = UrlAccessEventOpener(
            context, MessageContentEntity(messageId), AppendingQueryParamsProcessor.LocationContext.MAIL_VIEW
        )
        view.findViewById<TextView>(R.id.mail_body).apply {
            // getSpans returns an array taken before the loop, so the replacement spans added
            // inside the loop are not visited again.
            text = SpannableString(args.getString(EXTRA_BODY).orEmpty()).apply {
                Linkify.addLinks(this, Linkify.WEB_URLS)
                getSpans(0, length, URLSpan::class.java).forEach { link ->
                    val tap = object : URLSpan(link.url) {
                        override fun onClick(widget: View) = opener.openUrl(this@MailViewFragment, url)
                    }
                    // The replacement takes the old span's exact range and flags before the old
                    // span is removed, so the linked text stays the same.
                    setSpan(tap, getSpanStart(link), getSpanEnd(link), getSpanFlags(link))
                    removeSpan(link)
                }
            }
            // Without a LinkMovementMethod, taps on the text never reach the spans' onClick.
            movementMethod = LinkMovementMethod.getInstance()
        }

        presenter = SearchMailsPresenter(this, interactorObtainer, InteractorAccessor(dataManager), dataManager)
        view.findViewById<TextView>(R.id.search_query).setOnEditorActionListener { query, _, event ->
            // A key's Enter comes down and then up: one search.
            if (event?.action != KeyEvent.ACTION_UP) {
                // The query is stored before the search runs, so the suggestion list can include
                // it.
                dataManager.addSearchQuery(query.text.toString())
                presenter.performSearch()
            }
            true
        }

        grouping = interactorObtainer.obtain(GroupingInteractorImpl::class.java) {
            GroupingInteractorImpl(
                PreferenceManager.getDefaultSharedPreferences(context),
                configurationRepository,
                Dispatchers.IO
            )
        }
        val groupingLine = view.findViewById<TextView>(R.id.grouping_state)
        showGrouping(groupingLine)
        // MainScope runs the collection on the main thread, so the TextView can be updated
        // directly. The collection stops when onDestroy cancels the scope.
        screenScope.launch {
            grouping.getGroupingStateFlow().collect { changed ->
                if (changed) {
                    showGrouping(groupingLine)
                    // A StateFlow only emits a value that differs from its current one. Resetting
                    // the signal after redrawing lets a later change raise it again.
                    grouping.resetGroupingState()
                }
            }
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the preference each time the screen resumes, which is how a change made while
        // the screen was away reaches the grouping line.
        grouping.checkGroupingPrefUpdated()
    }

    override fun onDestroy() {
        screenScope.cancel()
        super.onDestroy()
    }

    override fun showSuggestionResult(result: SearchSuggestionResult) {
        // Nothing happens once the fragment has no view. Suggestions are shown one per line,
        // newest first.
        view?.findViewById<TextView>(R.id.search_suggestions)?.text = result.suggestions.joinToString("\n")
    }

    private fun showGrouping(line: TextView) {
        line.setText(if (grouping.isGroupingEnabled()) R.string.grouping_on else R.string.grouping_off)
    }

    companion object {
        /** The account's address. */
        const val EXTRA_ACCOUNT = "account"
        /**
         * The names of the features that the mail server reports for the account (MailFeature); the
         * others are left out.
         */
        const val EXTRA_FEATURES = "features"
        /**
         * Also identifies the message for opened links. When it is missing it is null there, and
         * the gallery reads it as an empty string.
         */
        const val EXTRA_MESSAGE_ID = "message_id"
        /** The mail's text; the web addresses in it become links. */
        const val EXTRA_BODY = "body"
        /** The attachments' file names; the two arrays below follow their order. */
        const val EXTRA_ATTACH_NAMES = "attach_names"
        const val EXTRA_ATTACH_TYPES = "attach_types"
        /** Whether the attachment check found each attachment safe. */
        const val EXTRA_ATTACH_SAFE = "attach_safe"
        /**
         * Each id becomes one money transfer, shown after the attachments.
         */
        const val EXTRA_MONEY_TRANSACTION_IDS = "money_transaction_ids"
    }
}
