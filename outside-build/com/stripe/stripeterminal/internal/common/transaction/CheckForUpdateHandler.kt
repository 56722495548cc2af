/*
 * Handles CHECK_FOR_UPDATE. It asks the reader configuration controller to read settings only
 * while the update summary reports CHECKING_FOR_UPDATE.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.hardware.updates.ReaderConfigurationUpdateController
import com.stripe.core.readerupdate.UpdateState
import com.stripe.stripeterminal.internal.common.transaction.TransactionState.CANCELLED
import com.stripe.stripeterminal.internal.common.transaction.TransactionState.CHECK_FOR_UPDATE
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class CheckForUpdateHandler @Inject constructor(
    private val readerConfigurationUpdateController: ReaderConfigurationUpdateController
) : TransactionStateHandler(CHECK_FOR_UPDATE) {

    // Reads the reader settings to check for a configuration update; any other update state cancels.
    override fun onEnter(current: ApplicationData?, from: TransactionState?) {
        // A null current or a null updateSummary makes this comparison false, so missing data also
        // leads to CANCELLED.
        if (current?.updateSummary?.state == UpdateState.CHECKING_FOR_UPDATE) {
            readerConfigurationUpdateController.readSettings(true, true, true)
        } else {
            transitionTo(CANCELLED)
        }
    }
}
