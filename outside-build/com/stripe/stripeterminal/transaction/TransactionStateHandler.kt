/*
 * Base for the transaction state handlers. It runs a cancellation check before each data update
 * and passes the update on to onApplicationDataUpdate, which subclasses override.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.core.statemachine.StateHandler
import com.stripe.core.stripeterminal.log.Log
import com.stripe.readerconnection.ConnectionState
import com.stripe.readerupdate.UpdateState

internal abstract class TransactionStateHandler :
    StateHandler<TransactionState, ApplicationData>() {

    /**
     * Being final, subclasses cannot skip the cancellation check below.
     */
    final override fun onUpdate(data: ApplicationData, old: ApplicationData?) {
        // EmptyHandler and RemoveHandler are exempt from the check.
        if (this !is EmptyHandler && this !is RemoveHandler) {
            // All three conditions must hold. A null connection or update summary fails its
            // comparison, so no cancellation is asked for.
            if (data.summary?.type == null &&
                data.connectionSummary?.state == ConnectionState.NONE &&
                data.updateSummary?.state == UpdateState.NONE) {
                transitionTo(TransactionState.CANCELLED)
                // Returning keeps the subclass from seeing this update once CANCELLED was asked
                // for.
                return
            }
        }

        onApplicationDataUpdate(data, old)
    }

    open fun onApplicationDataUpdate(
        data: ApplicationData,
        old: ApplicationData?
    ) {
    }

    companion object {
        internal val LOGGER = Log.getLogger(TransactionStateHandler::class.java)
    }
}
