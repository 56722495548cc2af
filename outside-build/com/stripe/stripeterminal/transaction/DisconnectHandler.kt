/*
 * On entry from EMPTY, CONNECT or REMOVE, asks the reader controller to disconnect the device in
 * the connection summary. Entry from other states, or without data or a device, does nothing.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.ReaderController

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class DisconnectHandler @Inject constructor(
    private val readerController: ReaderController
) : TransactionStateHandler() {
    override fun onEnter(current: ApplicationData?, from: TransactionState?) {
        if ((from == TransactionState.EMPTY ||
            from == TransactionState.CONNECT ||
            from == TransactionState.REMOVE) && current != null
        ) {
            current.connectionSummary?.device?.let { device ->
                readerController.disconnect(device)
            }
        } else {
            // Do nothing
        }
    }
}
