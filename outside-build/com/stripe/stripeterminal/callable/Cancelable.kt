/*
 * Adapts a session's cancelable operation to the public Cancelable interface, reporting completion
 * from the operation and handing cancel requests, with their callback, straight to it.
 */
package com.stripe.stripeterminal.callable

import com.stripe.stripeterminal.TerminalSession
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalException

class Cancelable(
    private val operation: TerminalSession.CancelableOperation
) : com.stripe.stripeterminal.external.callable.Cancelable {
    override fun isCompleted(): Boolean {
        return operation.isCompleted
    }

    @Throws(TerminalException::class)
    override fun cancel(callback: Callback) {
        operation.startCancel(callback)
    }
}
