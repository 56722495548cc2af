/*
 * Leaves LANGUAGE_SELECTION for PAYMENT_PROCESSING once the pending confirmation is no longer a
 * language selection.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.emv.Confirmation
import com.stripe.stripeterminal.transaction.TransactionState.PAYMENT_PROCESSING
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Transitions to [TransactionState.PAYMENT_PROCESSING] once a language selection confirmation has
 * been resolved.
 *
 *     * [TransactionState.LANGUAGE_SELECTION] --> [TransactionState.PAYMENT_PROCESSING]
 */
@Singleton
internal class LanguageSelectionHandler @Inject constructor() : TransactionStateHandler() {
    override fun onApplicationDataUpdate(data: ApplicationData, old: ApplicationData?) {
        // The test is negated, so a null summary, a null confirmation or another confirmation type
        // all count as resolved.
        if (data.summary?.confirmation !is Confirmation.LanguageSelection) {
            transitionTo(PAYMENT_PROCESSING, "Language selected")
        }
    }
}
