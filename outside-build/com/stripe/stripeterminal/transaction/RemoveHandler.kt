package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.ReaderController
import com.stripe.core.hardware.emv.CardStatus
import com.stripe.readerconnection.ConnectionState
import com.stripe.stripeterminal.transaction.TransactionState.DISCONNECT
import com.stripe.stripeterminal.transaction.TransactionState.EMPTY
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Handles waiting for the card to be removed from the reader and a subsequent
 * [TransactionState.EMPTY] transition once it is gone.
 *
 *     * [TransactionState.EMPTY] --> [TransactionState.REMOVE]
 *     * [TransactionState.REMOVE] --> [TransactionState.EMPTY]
 */
@Singleton
internal class RemoveHandler @Inject constructor(private val readerController: ReaderController) :
    TransactionStateHandler() {
    /**
     * This overrides the shared cancel check, so this handler alone decides when to leave REMOVE.
     */
    override fun onApplicationDataUpdate(data: ApplicationData, old: ApplicationData?) {
        val cardRemoved = data.cardStatus == CardStatus.NO_CARD
        when {
            // A disconnect takes priority over card removal when both are present in the same
            // update.
            data.connectionSummary?.state == ConnectionState.DISCONNECTING -> transitionTo(DISCONNECT)
            cardRemoved -> transitionTo(EMPTY, "Card removed, transaction already cancelled")
        }
    }
}
