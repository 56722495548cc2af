/*
 * Drives the DISCOVER state. When entered straight from EMPTY, it starts discovery with the reader
 * classes and connection type held in the connection summary.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.hardware.DiscoveryController
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class DiscoveryHandler @Inject constructor(
    private val discoveryController: DiscoveryController
) : TransactionStateHandler(TransactionState.DISCOVER) {

    override fun onEnter(current: ApplicationData?, from: TransactionState?) {
        if (from == TransactionState.EMPTY) {
            val readerClasses = current?.connectionSummary?.readerClasses
            val connectionType = current?.connectionSummary?.connectionType

            // Both values must be present; if either is missing, no discovery is started and no
            // transition is made here.
            if (readerClasses != null && connectionType != null) {
                discoveryController.discover(readerClasses, connectionType)
            }
        }
    }
}
