/*
 * On entry, reads reader settings when the update summary reports that an update check is in
 * progress. Otherwise, including when the data or its update summary is null, the transaction is
 * cancelled.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.updates.ReaderConfigurationUpdateController
import com.stripe.readerupdate.UpdateState

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class CheckForUpdateHandler @Inject constructor(
    private val readerConfigurationUpdateController: ReaderConfigurationUpdateController
) : TransactionStateHandler() {
    override fun onEnter(current: ApplicationData?, from: TransactionState?) {
        val state = current?.updateSummary?.state
        if (state == UpdateState.CHECKING_FOR_UPDATE) {
            readerConfigurationUpdateController.readSettings(listOf("9F4E", "9F1A"))
        } else {
            transitionTo(TransactionState.CANCELLED)
        }
    }
}
