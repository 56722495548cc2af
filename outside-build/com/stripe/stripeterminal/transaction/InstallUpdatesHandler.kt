package com.stripe.stripeterminal.transaction

import com.stripe.readerupdate.UpdateInstaller
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Handles [TransactionState.INSTALL_UPDATES] by installing the update described in the
 * [ApplicationData]'s update summary.
 *
 *     * [TransactionState.EMPTY] --> [TransactionState.INSTALL_UPDATES]
 */
@Singleton
internal class InstallUpdatesHandler @Inject constructor(
    private val updateInstaller: UpdateInstaller
) : TransactionStateHandler() {
    override fun onEnter(
        current: ApplicationData?,
        from: TransactionState?
    ) {
        // With no data or no update summary, nothing is installed and the state stays as it is.
        current?.updateSummary?.also {
            updateInstaller.install(it)
        }
    }
}
