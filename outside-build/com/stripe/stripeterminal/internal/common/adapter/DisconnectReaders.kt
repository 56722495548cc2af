package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.jvmcore.hardware.status.DisconnectCause
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

// Stops USB and emits once the reader reports the disconnect; the regular disconnect handler is
// suspended meanwhile and restored when the flow closes.
internal fun disconnectUsbReader(
    bbposUsbAdapterLegacy: BbposUsbAdapterLegacy
): suspend ProducerScope<Unit>.() -> Unit = {
    val subscription: Disposable = bbposUsbAdapterLegacy.readerStatusListener.readerDisconnectObservable
        .subscribe(Consumer<DisconnectCause> {
            // The first disconnect event completes the flow; closing here lets awaitClose run its
            // cleanup.
            trySendBlocking(Unit)
            close()
        })
    bbposUsbAdapterLegacy.removeReaderDisconnectHandler()
    bbposUsbAdapterLegacy.deviceController.stopUsb()
    awaitClose {
        // Disposing first keeps this subscription from seeing disconnects once the regular handler
        // is back, which is restored even if the flow is cancelled.
        subscription.dispose()
        bbposUsbAdapterLegacy.registerReaderDisconnectHandler()
    }
}
