/*
 * Drives the DISCONNECT state by asking the reader controller to disconnect the summary's device.
 * It does this only when entered from EMPTY, CONNECT or REMOVE and a device is present.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.hardware.ReaderController
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class DisconnectHandler @Inject constructor(
    private val readerController: ReaderController
) : TransactionStateHandler(TransactionState.DISCONNECT) {

    override fun onEnter(current: ApplicationData?, from: TransactionState?) {
        if (
            from == TransactionState.EMPTY ||
            from == TransactionState.CONNECT ||
            from == TransactionState.REMOVE
        ) {
            current?.connectionSummary?.device?.let {
                readerController.disconnect(it)
            }
        }
    }
}
