package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.jvmcore.hardware.status.DisconnectCause
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import mdi.sdk.ItemConsumer
import mdi.sdk.Subscription

// Stops USB and emits once the reader reports the disconnect; the regular disconnect handler is
// suspended meanwhile and restored when the flow closes.
internal fun disconnectUsbReader(
    bbposUsbAdapterLegacy: BbposUsbAdapterLegacy
): suspend ProducerScope<Unit>.() -> Unit = {
    val subscription: Subscription = bbposUsbAdapterLegacy.readerStatusListener.readerDisconnectObservable
        .subscribe(ItemConsumer<DisconnectCause> {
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
