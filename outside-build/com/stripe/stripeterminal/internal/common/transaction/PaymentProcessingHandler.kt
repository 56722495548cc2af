/*
 * Watches the PAYMENT_PROCESSING state and picks the next state from each summary update. Pending
 * confirmations move to their selection states, and an ongoing card read waits. A payment, an
 * error or a removed card all lead to PAYMENT_COMPLETE. Entry runs the same check on the current
 * data, so an outcome already present before entry is not missed.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.jvmcore.hardware.emv.CardStatus
import com.stripe.jvmcore.hardware.emv.Confirmation
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class PaymentProcessingHandler @Inject constructor(
) : TransactionStateHandler(TransactionState.PAYMENT_PROCESSING) {

    override fun onEnter(current: ApplicationData?, from: TransactionState?) {
        // The current data is passed as both new and old; the old value is not read by the update
        // logic.
        current?.let { onApplicationDataUpdate(it, current) }
    }

    override fun onApplicationDataUpdate(data: ApplicationData, old: ApplicationData?) {
        val summary = data.summary
        val confirmation = summary?.confirmation
        val error = summary?.error
        // Order matters: a pending confirmation is handled before anything else, so a payment or
        // error arriving in the same update causes no transition this time. A PIN confirmation, or
        // any unlisted kind, also blocks the later branches.
        when {
            confirmation != null -> when (confirmation) {
                is Confirmation.ApplicationSelection -> transitionTo(
                    TransactionState.APPLICATION_SELECTION,
                    "Application selection confirmation requested"
                )
                is Confirmation.AccountSelection -> transitionTo(
                    TransactionState.ACCOUNT_SELECTION,
                    "Account selection confirmation requested"
                )
                is Confirmation.LanguageSelection -> transitionTo(
                    TransactionState.LANGUAGE_SELECTION,
                    "Language selection confirmation requested"
                )
                is Confirmation.Pin -> {
                    // Nothing to do for a PIN confirmation
                }
                else -> Unit
            }
            data.cardStatus == CardStatus.CARD_PROCESSING -> LOGGER.d("Waiting for card to finish processing")
            summary?.hasPayment == true -> transitionTo(
                TransactionState.PAYMENT_COMPLETE,
                "Collected successfully"
            )
            error != null -> transitionTo(
                TransactionState.PAYMENT_COMPLETE,
                "Failed to collect: $error"
            )
            // Reached only with no payment and no error, so a missing card here means it was taken
            // away before processing produced a result.
            data.cardStatus == CardStatus.NO_CARD -> transitionTo(
                TransactionState.PAYMENT_COMPLETE,
                "Card removed too soon"
            )
        }
    }
}
