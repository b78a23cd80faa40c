/*
 * Turns each plate event into one log.i line on a logger that every instance shares through the
 * companion object. For screen list and status ok, a click logs attachStatusPlateClicked
 * screen=list status=ok. Nothing else is stored.
 */
package ru.pelraro.analytics

import ru.pelraro.util.log.Level
import ru.pelraro.util.log.Log
import ru.pelraro.util.log.LogConfig

/**
 * Records each event through the app's log; no analytics service is reached.
 */
@LogConfig(logTag = "MailAppAnalytics", logLevel = Level.I)
class MailAppAnalyticsImpl : MailAppAnalytics {

    override fun attachStatusPlateClicked(screen: String, status: String) {
        log.i("attachStatusPlateClicked screen=$screen status=$status")
    }

    override fun attachStatusPlateShowed(screen: String, status: String) {
        log.i("attachStatusPlateShowed screen=$screen status=$status")
    }

    companion object {
        private val log = Log.getLog(MailAppAnalyticsImpl::class.java)
    }
}
