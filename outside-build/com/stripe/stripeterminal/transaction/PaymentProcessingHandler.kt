/*
 * Moves an in-progress collect on, using the card status and the transaction summary. onEnter
 * replays the current data through onApplicationDataUpdate, so the checks run on arrival and again
 * on every later update. A state that already holds a result therefore moves on at once.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.emv.CardStatus
import com.stripe.core.hardware.emv.Confirmation
import com.stripe.stripeterminal.transaction.TransactionState.ACCOUNT_SELECTION
import com.stripe.stripeterminal.transaction.TransactionState.APPLICATION_SELECTION
import com.stripe.stripeterminal.transaction.TransactionState.LANGUAGE_SELECTION
import com.stripe.stripeterminal.transaction.TransactionState.PAYMENT_COMPLETE
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Handles [TransactionState.PAYMENT_PROCESSING]. On entering and on every update it jumps to
 * [TransactionState.APPLICATION_SELECTION], [TransactionState.ACCOUNT_SELECTION] or
 * [TransactionState.LANGUAGE_SELECTION] upon a confirmation request, or to
 * [TransactionState.PAYMENT_COMPLETE] once the collect succeeded, failed or the card was removed.
 *
 *     * [TransactionState.PAYMENT_PROCESSING] --> [TransactionState.PAYMENT_COMPLETE] (collect success, failure or card removed too soon)
 *     * [TransactionState.PAYMENT_PROCESSING] --> [TransactionState.LANGUAGE_SELECTION]
 *     * [TransactionState.PAYMENT_PROCESSING] --> [TransactionState.APPLICATION_SELECTION]
 *     * [TransactionState.PAYMENT_PROCESSING] --> [TransactionState.ACCOUNT_SELECTION]
 *     * [TransactionState.LANGUAGE_SELECTION] --> [TransactionState.PAYMENT_PROCESSING]
 */
@Singleton
internal class PaymentProcessingHandler @Inject constructor() : TransactionStateHandler() {
    override fun onApplicationDataUpdate(
        data: ApplicationData,
        old: ApplicationData?
    ) {
        // The flags are read once and then tested in priority order: a pending confirmation, then
        // a card still processing, then a payment, then an error, then a removed card.
        val needsConfirmation = data.summary?.confirmation != null
        val isProcessing = data.cardStatus == CardStatus.CARD_PROCESSING
        val cardRemoved = data.cardStatus == CardStatus.NO_CARD
        val hasPayment = data.summary?.hasPayment == true
        val error = data.summary?.error

        when {
            // A Pin confirmation sets needsConfirmation but has an empty branch, so it stays put
            // and hides every lower check, even a collected payment or an error.
            needsConfirmation -> when (data.summary?.confirmation) {
                is Confirmation.ApplicationSelection ->
                    transitionTo(APPLICATION_SELECTION, "Application selection confirmation " +
                        "requested")
                is Confirmation.AccountSelection ->
                    transitionTo(ACCOUNT_SELECTION, "Account selection confirmation requested")
                is Confirmation.LanguageSelection ->
                    transitionTo(LANGUAGE_SELECTION, "Language selection confirmation requested")
                is Confirmation.Pin -> { }
            }
            // Nothing moves while the card is processing, even with an error already set. For
            // example, CARD_PROCESSING plus an error only logs.
            isProcessing -> LOGGER.d(TAG, "Waiting for card to finish processing")
            hasPayment -> transitionTo(PAYMENT_COMPLETE, "Collected successfully")
            error != null -> transitionTo(PAYMENT_COMPLETE, "Failed to collect: $error")
            // NO_CARD is acted on only when there is neither a payment nor an error.
            cardRemoved -> transitionTo(PAYMENT_COMPLETE, "Card removed too soon")
        }
    }

    override fun onEnter(
        current: ApplicationData?,
        from: TransactionState?
    ) {
        // Null data does nothing. Otherwise the same object is passed as both new and old, so no
        // field looks changed.
        current?.also {
            onApplicationDataUpdate(current, current)
        }
    }

    companion object {
        private const val TAG = "PaymentProcessingHandler"
    }
}
