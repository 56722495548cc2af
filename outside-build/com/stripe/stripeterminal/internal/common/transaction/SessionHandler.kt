/*
 * Drives the START_SESSION state. When entered straight from EMPTY and the connection summary
 * names a device, it asks the reader controller to start a session on that device.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.hardware.ReaderController
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class SessionHandler @Inject constructor(
    private val readerController: ReaderController
) : TransactionStateHandler(TransactionState.START_SESSION) {

    override fun onEnter(current: ApplicationData?, from: TransactionState?) {
        if (from == TransactionState.EMPTY) {
            current?.connectionSummary?.device?.let {
                readerController.startSession(it)
            }
        }
    }
}
