/*
 * In COLLECT_PAYMENT_PRESENT, the reader is disabled on entry unless the previous state was
 * PAYMENT_COMPLETE. The charge attempt type then decides the next state: a completed attempt goes
 * to the summary, and an extended attempt loops back to COLLECT.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.hardware.ReaderController
import com.stripe.jvmcore.transaction.ChargeAttempt
import com.stripe.stripeterminal.internal.common.transaction.TransactionState.CHARGE_ATTEMPT_SUMMARY
import com.stripe.stripeterminal.internal.common.transaction.TransactionState.COLLECT
import com.stripe.stripeterminal.internal.common.transaction.TransactionState.COLLECT_PAYMENT_PRESENT
import com.stripe.stripeterminal.internal.common.transaction.TransactionState.PAYMENT_COMPLETE
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class CollectPaymentPresentHandler @Inject constructor(
    private val readerController: ReaderController,
) : TransactionStateHandler(COLLECT_PAYMENT_PRESENT) {
    override fun onEnter(current: ApplicationData?, from: TransactionState?) {
        if (from != PAYMENT_COMPLETE) {
            readerController.disable()
        }
    }

    override fun onApplicationDataUpdate(new: ApplicationData, old: ApplicationData?) {
        when {
            // A null summary or any other attempt type leaves the state unchanged.
            new.summary?.chargeAttempt is ChargeAttempt.CompletedAttempt ->
                transitionTo(CHARGE_ATTEMPT_SUMMARY, "Showing charge attempt summary")
            // On this loop, CollectHandler.onEnter sees the ExtendedAttempt and does not enable
            // the reader again.
            new.summary?.chargeAttempt is ChargeAttempt.ExtendedAttempt ->
                transitionTo(COLLECT, "Re-attempting collect")
        }
    }
}
