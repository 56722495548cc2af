/*
 * Builds a producer that starts USB on the given device and emits once: the device on a reader
 * connect, null on a disconnect. Subscribing first keeps an event fired during the USB start from
 * being missed.
 */
package com.stripe.stripeterminal.internal.common.adapter

import android.hardware.usb.UsbDevice
import com.stripe.core.hardware.Optional
import com.stripe.core.hardware.Reader
import com.stripe.jvmcore.hardware.status.DisconnectCause
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

// Starts the USB connection and emits the device once connected, or null if the reader disconnects first.
internal fun connectUsbReader(
    bbposUsbAdapterLegacy: BbposUsbAdapterLegacy,
    usbDevice: UsbDevice
): suspend ProducerScope<UsbDevice?>.() -> Unit = {
    val subscription: Disposable = Observable.merge(
        bbposUsbAdapterLegacy.readerStatusListener.readerConnectObservable
            .map { _: Reader -> Optional.of(usbDevice) },
        bbposUsbAdapterLegacy.readerStatusListener.readerDisconnectObservable
            .map { _: DisconnectCause -> Optional.absent<UsbDevice>() }
    ).subscribe(Consumer<Optional<UsbDevice>> {
        // An absent value maps to null, and trySendBlocking holds the Rx callback thread until the
        // channel takes the value.
        trySendBlocking(it.getOrNull())
        // Closing after the first event keeps the flow to a single value and lets awaitClose
        // dispose the subscription.
        close()
    })
    bbposUsbAdapterLegacy.deviceController.startUsbWithDeviceName(usbDevice.deviceName)
    awaitClose { subscription.dispose() }
}
