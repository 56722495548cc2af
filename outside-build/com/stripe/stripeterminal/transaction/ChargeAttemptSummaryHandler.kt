/*
 * Entering this state sends the state machine straight back to EMPTY, whatever the data or the
 * previous state.
 */
package com.stripe.stripeterminal.transaction

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class ChargeAttemptSummaryHandler @Inject constructor() : TransactionStateHandler() {
    override fun onEnter(current: ApplicationData?, from: TransactionState?) {
        transitionTo(TransactionState.EMPTY, "Transaction finished")
    }
}
