/*
 * Picks the next state from an idle state, based on the application data. On each update it checks
 * four things in turn: the update summary, then the connection summary, then the transaction type,
 * then the card status. Each check is its own independent when, and each one that matches asks for
 * a transition. The base class's cancellation check is skipped for this handler, so idle is never
 * sent to CANCELLED by it.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.emv.CardStatus.CARD_IDLE
import com.stripe.core.transaction.Transaction.Type.INTERAC_REFUND
import com.stripe.core.transaction.Transaction.Type.PAYMENT_METHOD
import com.stripe.core.transaction.Transaction.Type.REUSABLE_CARD
import com.stripe.core.transaction.Transaction.Type.SETUP_INTENT
import com.stripe.readerconnection.ConnectionState.CONNECTING
import com.stripe.readerconnection.ConnectionState.DISCONNECTING
import com.stripe.readerconnection.ConnectionState.DISCOVERING
import com.stripe.readerconnection.ConnectionState.STARTING_SESSION
import com.stripe.readerupdate.UpdateState
import com.stripe.stripeterminal.transaction.TransactionState.CHECK_FOR_UPDATE
import com.stripe.stripeterminal.transaction.TransactionState.COLLECT
import com.stripe.stripeterminal.transaction.TransactionState.CONNECT
import com.stripe.stripeterminal.transaction.TransactionState.DISCONNECT
import com.stripe.stripeterminal.transaction.TransactionState.DISCOVER
import com.stripe.stripeterminal.transaction.TransactionState.INSTALL_UPDATES
import com.stripe.stripeterminal.transaction.TransactionState.REMOVE
import com.stripe.stripeterminal.transaction.TransactionState.START_SESSION
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Handles [TransactionState.EMPTY], the "idle" state.
 *
 * It moves on to whichever state the update, connection, transaction and card data in the
 * [ApplicationData] ask for.
 */
@Singleton
internal class EmptyHandler @Inject constructor() : TransactionStateHandler() {

    /**
     * None of the four checks below depends on an earlier one. For example, an update with both
     * CHECKING_FOR_UPDATE and CONNECTING set calls transitionTo twice, first with CHECK_FOR_UPDATE
     * and then with CONNECT.
     */
    override fun onApplicationDataUpdate(data: ApplicationData, old: ApplicationData?) {
        // A null update summary or any other update state falls into the empty branch and asks for
        // nothing.
        when (data.updateSummary?.state) {
            UpdateState.CHECKING_FOR_UPDATE ->
                transitionTo(CHECK_FOR_UPDATE, "Check for update requested")
            UpdateState.INSTALLING_UPDATE ->
                transitionTo(INSTALL_UPDATES, "Installing updates")
            else -> { }
        }

        when (data.connectionSummary?.state) {
            DISCOVERING -> transitionTo(DISCOVER, "Discovery requested")
            CONNECTING -> transitionTo(CONNECT, "Connect requested")
            STARTING_SESSION -> transitionTo(START_SESSION, "Start session requested")
            DISCONNECTING -> transitionTo(DISCONNECT, "Disconnect requested")
            else -> { }
        }

        // All four transaction types lead to the same COLLECT state, and only the logged reason
        // differs. A null summary or an unlisted type asks for nothing.
        when (data.summary?.type) {
            PAYMENT_METHOD ->
                transitionTo(COLLECT, "Payment method requested")
            REUSABLE_CARD ->
                transitionTo(COLLECT, "Reusable card requested")
            INTERAC_REFUND ->
                transitionTo(COLLECT, "Interac refund requested")
            SETUP_INTENT ->
                transitionTo(COLLECT, "Payment method for SetupIntent requested")
            else -> { }
        }

        // Transition to REMOVE if a card is sitting idle in the reader.
        when (data.cardStatus) {
            CARD_IDLE -> transitionTo(REMOVE, "Remove requested")
            else -> { }
        }
    }
}
