/*
 * On entering CANCELLED, this handler undoes whatever the previous state started on the reader,
 * the update installer or discovery, then moves straight on to EMPTY. CANCELLED therefore never
 * stays as the resting state.
 */
package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.hardware.DiscoveryController
import com.stripe.core.hardware.ReaderController
import com.stripe.core.readerupdate.UpdateInstaller
import com.stripe.stripeterminal.internal.common.transaction.TransactionState.CANCELLED
import com.stripe.stripeterminal.internal.common.transaction.TransactionState.CHECK_FOR_UPDATE
import com.stripe.stripeterminal.internal.common.transaction.TransactionState.CONNECT
import com.stripe.stripeterminal.internal.common.transaction.TransactionState.DISCONNECT
import com.stripe.stripeterminal.internal.common.transaction.TransactionState.DISCOVER
import com.stripe.stripeterminal.internal.common.transaction.TransactionState.EMPTY
import com.stripe.stripeterminal.internal.common.transaction.TransactionState.INSTALL_UPDATES
import com.stripe.stripeterminal.internal.common.transaction.TransactionState.READER_INFO
import com.stripe.stripeterminal.internal.common.transaction.TransactionState.REMOVE
import com.stripe.stripeterminal.internal.common.transaction.TransactionState.START_SESSION
import com.stripe.stripeterminal.internal.common.transaction.TransactionState.TIPPING_SELECTION
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class CancelledHandler @Inject constructor(
    private val discoveryController: DiscoveryController,
    private val readerController: ReaderController,
    private val updateInstaller: UpdateInstaller
) : TransactionStateHandler(CANCELLED) {

    /**
     * Tracing by previous state: TIPPING_SELECTION only stops tipping selection. INSTALL_UPDATES
     * cancels the update installer. The other connection and session states listed make no reader
     * call. Any other state, including a null from, falls to readerController.cancel().
     */
    override fun onEnter(current: ApplicationData?, from: TransactionState?) {
        when (from) {
            TIPPING_SELECTION -> readerController.stopTippingSelection()
            REMOVE,
            DISCOVER,
            CONNECT,
            DISCONNECT,
            READER_INFO,
            CHECK_FOR_UPDATE,
            INSTALL_UPDATES,
            START_SESSION -> {
                if (from == INSTALL_UPDATES) {
                    updateInstaller.cancel()
                }
            }
            else -> readerController.cancel()
        }
        // This runs in addition to the when above. A cancel from CONNECT, for example, makes no
        // reader call but still stops discovery.
        if (from in listOf(DISCOVER, CONNECT, DISCONNECT, READER_INFO)) {
            discoveryController.stopDiscover()
        }
        // The move to EMPTY happens whatever path ran above.
        transitionTo(EMPTY, "Transaction cancelled")
    }
}
