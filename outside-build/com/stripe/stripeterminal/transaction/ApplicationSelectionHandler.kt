/*
 * Any data update whose summary no longer holds an application-selection confirmation, including
 * one with no summary at all, moves the transaction to PAYMENT_PROCESSING; otherwise the handler
 * waits.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.emv.Confirmation

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class ApplicationSelectionHandler @Inject constructor() : TransactionStateHandler() {
    override fun onApplicationDataUpdate(new: ApplicationData, old: ApplicationData?) {
        val confirmation = new.summary?.confirmation
        if (confirmation is Confirmation.ApplicationSelection) {
            // We are already in APPLICATION_SELECTION state
        } else {
            transitionTo(TransactionState.PAYMENT_PROCESSING, "Application selected")
        }
    }
}
