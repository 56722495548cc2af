/*
 * Starts a session with the device named in the connection summary when this state is entered.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.ReaderController
import com.stripe.stripeterminal.transaction.TransactionState.EMPTY
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Handles [TransactionState.START_SESSION] by starting a session with the connected reader.
 *
 *     * [TransactionState.EMPTY] --> [TransactionState.START_SESSION]
 */
@Singleton
internal class SessionHandler @Inject constructor(private val readerController: ReaderController) :
    TransactionStateHandler() {
    override fun onEnter(
        current: ApplicationData?,
        from: TransactionState?
    ) {
        // Only entry from EMPTY starts a session. A null current, connection summary or device
        // skips the call, and this handler requests no transition of its own.
        if (from == EMPTY) {
            current?.connectionSummary?.device?.also {
                readerController.startSession(it)
            }
        }
    }
}
