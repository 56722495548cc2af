/*
 * The handler stays put while the summary still carries an account-selection confirmation. Any
 * other data update, including one with no summary, moves the transaction to PAYMENT_PROCESSING.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.emv.Confirmation

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class AccountSelectionHandler @Inject constructor() : TransactionStateHandler() {
    override fun onApplicationDataUpdate(new: ApplicationData, old: ApplicationData?) {
        val confirmation = new.summary?.confirmation
        if (confirmation is Confirmation.AccountSelection) {
            // We are already in ACCOUNT_SELECTION state
        } else {
            transitionTo(TransactionState.PAYMENT_PROCESSING, "Account selected")
        }
    }
}
