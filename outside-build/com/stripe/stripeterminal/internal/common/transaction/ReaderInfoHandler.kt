/*
 * Drives the READER_INFO state. When entered straight from CONNECT, it asks the reader controller
 * for reader info; entry from elsewhere sends no request.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.hardware.ReaderController
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class ReaderInfoHandler @Inject constructor(
    private val readerController: ReaderController
) : TransactionStateHandler(TransactionState.READER_INFO) {

    override fun onEnter(current: ApplicationData?, from: TransactionState?) {
        if (from == TransactionState.CONNECT) {
            readerController.requestReaderInfo()
        }
    }
}
