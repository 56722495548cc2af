/*
 * On entry, enables the reader with the summary's reader configuration. Each data update then
 * looks for a card being processed, a summary error or a payment, and any of these moves the
 * transaction to PAYMENT_PROCESSING.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.ReaderController
import com.stripe.core.hardware.emv.CardStatus
import com.stripe.core.transaction.ChargeAttempt

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class CollectHandler @Inject constructor(
    private val readerController: ReaderController
) : TransactionStateHandler() {
    override fun onApplicationDataUpdate(new: ApplicationData, old: ApplicationData?) {
        // Card status is checked before the summary, so contact and non-contact paths differ only
        // in the transition reason.
        when (new.cardStatus) {
            CardStatus.CARD_PROCESSING ->
                transitionTo(TransactionState.PAYMENT_PROCESSING, "Contact")
            CardStatus.CARD_NOT_WORKING ->
                transitionTo(TransactionState.PAYMENT_PROCESSING, "Contact - bad insert")
            else -> {
                val summary = new.summary
                if (summary?.error != null) {
                    transitionTo(TransactionState.PAYMENT_PROCESSING, "Transaction error")
                } else if (summary?.hasPayment == true) {
                    transitionTo(TransactionState.PAYMENT_PROCESSING, "Magstripe or contactless")
                } else {
                    // Waiting for reader to let us know about an error or payment.
                }
            }
        }
    }

    override fun onEnter(current: ApplicationData?, from: TransactionState?) {
        val chargeAttempt = current?.summary?.chargeAttempt
        // The reader is not enabled for an extended charge attempt, nor when current, its summary
        // or its reader configuration is null.
        if (chargeAttempt !is ChargeAttempt.ExtendedAttempt && current != null) {
            current.summary?.readerConfiguration?.let {
                readerController.enable(it)
            }
        }
    }
}
