/*
 * Starts a reader connection on entry from EMPTY, then follows connection-state updates. Fetching
 * reader info moves the transaction to READER_INFO and disconnecting moves it to DISCONNECT, while
 * other states keep it waiting.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.ReaderController
import com.stripe.readerconnection.ConnectionState

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class ConnectHandler @Inject constructor(
    private val readerController: ReaderController
) : TransactionStateHandler() {
    override fun onApplicationDataUpdate(new: ApplicationData, old: ApplicationData?) {
        val summary = new.connectionSummary
        if (summary?.state == ConnectionState.FETCHING_INFO) {
            transitionTo(TransactionState.READER_INFO)
        } else if (summary?.state == ConnectionState.DISCONNECTING) {
            transitionTo(TransactionState.DISCONNECT)
        } else {
            // Nothing to do for all other states.
        }
    }

    override fun onEnter(current: ApplicationData?, from: TransactionState?) {
        // Entry from any other state does not connect again, and nothing happens when there is no
        // data or no device in the connection summary.
        if (from == TransactionState.EMPTY && current != null) {
            current.connectionSummary?.device?.let { device ->
                readerController.connect(device)
            }
        } else {
            // Do nothing
        }
    }
}
