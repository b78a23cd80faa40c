/*
 * isFeatureSupported is plain set membership, so any feature not in the set counts as unsupported.
 */
package ru.pelraro.logic.content

/**
 * The current mailbox: its account and the features its server reports.
 */
class MailboxContext(val account: String, private val features: Set<MailFeature>) {

    fun isFeatureSupported(feature: MailFeature) = feature in features
}
