package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.ReaderController
import com.stripe.core.transaction.ChargeAttempt

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class CollectPaymentPresentHandler @Inject constructor(
    private val readerController: ReaderController
) : TransactionStateHandler() {
    override fun onApplicationDataUpdate(new: ApplicationData, old: ApplicationData?) {
        val summary = new.summary

        // A completed attempt wins over an extended one; null summaries or attempts leave the
        // state unchanged.
        if (summary?.chargeAttempt is ChargeAttempt.CompletedAttempt) {
            transitionTo(TransactionState.CHARGE_ATTEMPT_SUMMARY, "Showing charge attempt summary")
        } else if (summary?.chargeAttempt is ChargeAttempt.ExtendedAttempt) {
            transitionTo(TransactionState.COLLECT, "Re-attempting collect")
        } else {
            // Nothing to do
            // Wait for the payment summary to be sent (triggering the above
            // transitions).
        }
    }

    /**
     * Entering from anywhere but PAYMENT_COMPLETE stops the reader so it cannot take another card
     * while the attempt is resolved.
     */
    override fun onEnter(current: ApplicationData?, from: TransactionState?) {
        if (from != TransactionState.PAYMENT_COMPLETE) {
            // Disable the reader unless coming back from a completed payment.
            readerController.disable()
        }
    }
}
