/*
 * Asks the controller for device info and emits the device paired with the first reader info
 * reported, then closes the channel.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import com.stripe.core.hardware.status.ReaderInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

internal suspend fun ProducerScope<Pair<UsbDevice, ReaderInfo>>.sendReaderInfo(
    adapter: BbposUsbAdapter,
    usbDevice: UsbDevice
) {
    // The listener is in place before the request is sent, so a reply raised during the
    // getDeviceInfo call is still caught.
    val subscription = adapter.readerStatusListener.readerInfoObservable.subscribe { deviceInfo ->
        trySendBlocking(usbDevice to deviceInfo)
        close()
    }
    adapter.deviceController.getDeviceInfo()
    // Suspends until close() or cancellation, then drops the subscription.
    awaitClose {
        subscription.dispose()
    }
}
