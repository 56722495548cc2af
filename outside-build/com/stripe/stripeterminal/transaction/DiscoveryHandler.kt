/*
 * Starts reader discovery only on entry from EMPTY, using the reader classes and connection type
 * taken from the connection summary.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.DiscoveryController

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class DiscoveryHandler @Inject constructor(
    private val discoveryController: DiscoveryController
) : TransactionStateHandler() {
    override fun onEnter(current: ApplicationData?, from: TransactionState?) {
        if (from == TransactionState.EMPTY) {
            val connectionSummary = current?.connectionSummary
            val readerClasses = connectionSummary?.readerClasses
            val connectionType = connectionSummary?.connectionType
            // Discovery is skipped silently when either value, or the data or summary holding it,
            // is null.
            if (readerClasses != null && connectionType != null) {
                discoveryController.discover(readerClasses, connectionType)
            }
        } else {
            // Nothing to do
        }
    }
}
