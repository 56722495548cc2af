/*
 * Routes the PAYMENT_COMPLETE state on entry from the transaction summary. A payment moves on to
 * COLLECT_PAYMENT_PRESENT. A TERMINATED error reports a cancellation and returns to EMPTY.
 * Anything else, including a null summary, falls back to COLLECT.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.hardware.status.ReaderStatusListener
import com.stripe.core.transaction.Transaction
import com.stripe.jvmcore.hardware.status.CancellationType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class PaymentCompleteHandler @Inject constructor(
    private val statusListener: ReaderStatusListener
) : TransactionStateHandler(TransactionState.PAYMENT_COMPLETE) {

    override fun onEnter(current: ApplicationData?, from: TransactionState?) {
        val summary = current?.summary
        when {
            // A payment is checked first, so a summary holding both a payment and a TERMINATED
            // error is never treated as cancelled.
            summary != null && summary.hasPayment -> transitionTo(TransactionState.COLLECT_PAYMENT_PRESENT, "Collect completed")
            summary?.error == Transaction.Error.TERMINATED -> {
                statusListener.handleCancellation(CancellationType.CANCEL_DURING_OPERATION)
                transitionTo(TransactionState.EMPTY, "Transaction cancelled")
            }
            else -> transitionTo(TransactionState.COLLECT, "Collect failed")
        }
    }
}
