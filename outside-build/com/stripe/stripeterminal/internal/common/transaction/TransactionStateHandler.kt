package com.stripe.stripeterminal.internal.common.transaction

import com.stripe.core.readerconnection.ConnectionState
import com.stripe.core.readerupdate.UpdateState
import com.stripe.core.statemachine.StateMachine
import com.stripe.jvmcore.logging.terminal.log.Log

internal abstract class TransactionStateHandler(state: TransactionState) :
    StateMachine.StateHandler<TransactionState, ApplicationData>(state) {

    final override fun onUpdate(data: ApplicationData, old: ApplicationData?) {
        when {
            // The cancel check runs before any subclass logic. Once no transaction type is set and
            // both connection and update are at NONE, every handler except EMPTY and REMOVE moves
            // to CANCELLED.
            this is EmptyHandler || this is RemoveHandler -> {
                // Empty and remove handlers never short-circuit into the Cancelled state.
            }
            data.summary?.type != null -> {
                // If a transaction has begun then do not drop out to the cancel state.
            }
            // A null connection summary is not equal to NONE, so it counts as active and blocks
            // the cancel. A null update summary behaves the same way.
            data.connectionSummary?.state != ConnectionState.NONE -> {
                // If there is an active connection, do not transition to the Cancelled state
            }
            data.updateSummary?.state != UpdateState.NONE -> {
                // The update state is not idle, so do not transition
            }
            else -> {
                // A broad else clause that will transition out of most states when data
                // is reset
                transitionTo(TransactionState.CANCELLED)
                // After cancelling, the subclass update is skipped so it cannot issue a second
                // transition.
                return
            }
        }

        onApplicationDataUpdate(data, old)
    }

    open fun onApplicationDataUpdate(data: ApplicationData, old: ApplicationData?) = Unit

    companion object {
        internal val LOGGER: Log = Log.getLogger(TransactionStateHandler::class.java)
    }
}
