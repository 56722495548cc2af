/*
 * Starts USB on one device and emits that same device once the reader reports a connection, then
 * closes the channel.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

internal suspend fun ProducerScope<UsbDevice>.sendReaderConnect(
    adapter: BbposUsbAdapter,
    usbDevice: UsbDevice
) {
    // Subscribing before starting USB means a connect event fired during the start call still
    // reaches this channel.
    val subscription = adapter.readerStatusListener.readerConnectObservable.subscribe { _ ->
        trySendBlocking(usbDevice)
        close()
    }
    adapter.deviceController.startUsbWithDeviceName(usbDevice.deviceName)
    // The subscription is disposed both on normal close and on cancellation of the collector.
    awaitClose {
        subscription.dispose()
    }
}
