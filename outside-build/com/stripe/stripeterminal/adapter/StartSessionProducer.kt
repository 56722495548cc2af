package com.stripe.stripeterminal.adapter

import com.stripe.core.hardware.Reader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

/**
 * Sets up two listeners:
 * - One for session initialization,
 * - One for session exceptions.
 *
 * Depending on state of the reader session, will dispatch a "complete" event, or cancel with an
 * exception.
 */
internal suspend fun ProducerScope<Unit>.startSessionProducer(
    adapter: BbposAdapter,
    reader: Reader
) {
    val sessionInitializedSubscription =
        adapter.readerStatusListener.sessionInitializedObservable.y {
            // The completion value is sent before close(), so the collector's firstOrNull()
            // receives it.
            trySendBlocking(Unit)
            close()
        }

    // Cancelling with the exception as its cause lets the collector's catch report its message.
    val sessionExceptionSubscription =
        adapter.readerStatusListener.sessionExceptionObservable.y { exception ->
            cancel(CancellationException(exception.message, exception))
        }

    // The listeners are set up before the session starts, so an immediate result or error is
    // caught.
    adapter.connectionManager.startSession(reader)
    adapter.update()

    // Both subscriptions are released on close and also on cancel.
    awaitClose {
        sessionInitializedSubscription.dispose()
        sessionExceptionSubscription.dispose()
    }
}
