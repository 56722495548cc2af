/*
 * Stops USB and emits the given device and info pair once the reader reports a disconnect, then
 * closes the channel.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import com.stripe.core.hardware.status.ReaderInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

internal suspend fun ProducerScope<Pair<UsbDevice, ReaderInfo>>.sendReaderDisconnect(
    adapter: BbposUsbAdapter,
    usbDeviceWithDeviceInfo: Pair<UsbDevice, ReaderInfo>
) {
    // The adapter's disconnect handler stays removed for the whole of this deliberate stop.
    adapter.removeReaderDisconnectHandler()
    val subscription = adapter.readerStatusListener.readerDisconnectObservable.subscribe { _ ->
        trySendBlocking(usbDeviceWithDeviceInfo)
        close()
    }
    adapter.deviceController.stopUsb()
    awaitClose {
        subscription.dispose()
        // Runs on every exit, including cancellation, so the handler is always registered again
        // after this operation ends.
        adapter.registerReaderDisconnectHandler()
    }
}
