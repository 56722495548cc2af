package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.status.CancellationType
import com.stripe.core.hardware.status.ReaderStatusListener
import com.stripe.core.transaction.Transaction
import com.stripe.stripeterminal.transaction.TransactionState.COLLECT
import com.stripe.stripeterminal.transaction.TransactionState.COLLECT_PAYMENT_PRESENT
import com.stripe.stripeterminal.transaction.TransactionState.EMPTY
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Handles the end of a collect: moves on when a payment is present, reports a cancellation when
 * the transaction was terminated, and returns to collecting otherwise.
 *
 *     * [TransactionState.PAYMENT_PROCESSING] --> [TransactionState.PAYMENT_COMPLETE]
 */
@Singleton
internal class PaymentCompleteHandler @Inject constructor(
    private val statusListener: ReaderStatusListener
) : TransactionStateHandler() {
    override fun onEnter(current: ApplicationData?, from: TransactionState?) {
        when {
            // Order matters: a present payment wins over a TERMINATED error, and only TERMINATED
            // reports a cancellation, while any other error or none goes back to COLLECT.
            current?.summary?.hasPayment == true ->
                transitionTo(COLLECT_PAYMENT_PRESENT, "Collect completed")
            current?.summary?.error == Transaction.Error.TERMINATED -> {
                // The cancellation is reported before leaving for EMPTY.
                statusListener.handleCancellation(CancellationType.CANCEL_DURING_OPERATION)
                transitionTo(EMPTY, "Transaction cancelled")
            }
            else -> transitionTo(COLLECT, "Collect failed")
        }
    }
}
