/*
 * Declares two plate callbacks, shown and clicked, each given a screen and a status string.
 */
package ru.pelraro.analytics

/**
 * The app's analytics events.
 */
interface MailAppAnalytics {
    fun attachStatusPlateClicked(screen: String, status: String)
    fun attachStatusPlateShowed(screen: String, status: String)
}
