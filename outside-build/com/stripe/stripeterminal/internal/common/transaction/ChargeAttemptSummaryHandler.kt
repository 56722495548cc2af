/*
 * Entering CHARGE_ATTEMPT_SUMMARY ends the transaction at once: it moves to EMPTY with the reason
 * "Transaction finished", whatever the data or previous state.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.stripeterminal.internal.common.transaction.TransactionState.CHARGE_ATTEMPT_SUMMARY
import com.stripe.stripeterminal.internal.common.transaction.TransactionState.EMPTY
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class ChargeAttemptSummaryHandler @Inject constructor() :
    TransactionStateHandler(CHARGE_ATTEMPT_SUMMARY) {

    override fun onEnter(current: ApplicationData?, from: TransactionState?) {
        transitionTo(EMPTY, "Transaction finished")
    }
}
