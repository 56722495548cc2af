/*
 * Drives the CONNECT state. When entered straight from EMPTY, it asks the reader controller to
 * connect the summary's device. Later connection updates move it to READER_INFO while info is
 * being fetched, or to DISCONNECT when the connection is being torn down.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.hardware.ReaderController
import com.stripe.core.readerconnection.ConnectionState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class ConnectHandler @Inject constructor(
    private val readerController: ReaderController
) : TransactionStateHandler(TransactionState.CONNECT) {

    override fun onEnter(current: ApplicationData?, from: TransactionState?) {
        // Entry from any other state, or with no device in the summary, makes no connect call.
        if (from == TransactionState.EMPTY) {
            current?.connectionSummary?.device?.let {
                readerController.connect(it)
            }
        }
    }

    override fun onApplicationDataUpdate(data: ApplicationData, old: ApplicationData?) {
        when {
            data.connectionSummary?.state == ConnectionState.FETCHING_INFO -> transitionTo(TransactionState.READER_INFO)
            data.connectionSummary?.state == ConnectionState.DISCONNECTING -> transitionTo(TransactionState.DISCONNECT)
        }
    }
}
