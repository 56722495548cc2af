/*
 * Starts a reader session inside a producer scope and emits one Unit when the session initializes,
 * then closes the channel. A session exception cancels the scope with a CancellationException that
 * wraps it. Both subscriptions exist before startSession and update run, and awaitClose disposes
 * them.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.core.hardware.Reader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

private suspend fun ProducerScope<Unit>.sessionEvents(
    legacy: BbposAdapterLegacy,
    reader: Reader
) {
    val sessionSuccess = legacy.readerStatusListener.sessionInitializedObservable
        .subscribe {
            trySendBlocking(Unit)
            close() // stop
        }

    val sessionFailure = legacy.readerStatusListener.sessionExceptionObservable
        .subscribe { e ->
            cancel(CancellationException(e.message, e))
        }
    legacy.connectionManager.startSession(reader)
    legacy.update()
    awaitClose {
        sessionSuccess.dispose()
        sessionFailure.dispose()
    }
}
