/*
 * Drives the INSTALL_UPDATES state by handing the update summary to the installer on every entry,
 * whatever the previous state. With no summary, nothing is installed.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.readerupdate.UpdateInstaller
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class InstallUpdatesHandler @Inject constructor(
    private val updateInstaller: UpdateInstaller
) : TransactionStateHandler(TransactionState.INSTALL_UPDATES) {

    override fun onEnter(current: ApplicationData?, from: TransactionState?) {
        current?.updateSummary?.let {
            updateInstaller.install(it)
        }
    }

}
