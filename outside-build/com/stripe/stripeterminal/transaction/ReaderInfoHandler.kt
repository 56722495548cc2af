/*
 * Asks the reader controller for reader info on entering this state.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.ReaderController
import com.stripe.stripeterminal.transaction.TransactionState.CONNECT
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class ReaderInfoHandler @Inject constructor(
    private val readerController: ReaderController
) : TransactionStateHandler() {
    override fun onEnter(current: ApplicationData?, from: TransactionState?) {
        // The request is sent only on entry straight from CONNECT. Any other origin, or a null
        // one, sends nothing.
        if (from == CONNECT) {
            readerController.requestReaderInfo()
        }
    }
}
