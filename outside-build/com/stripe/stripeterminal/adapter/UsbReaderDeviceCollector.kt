/*
 * Unwraps each emitted USB reader to its UsbDevice for the downstream collector.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice

import com.stripe.core.hardware.Reader

import kotlinx.coroutines.flow.FlowCollector

internal class UsbReaderDeviceCollector(
    private val collector: FlowCollector<UsbDevice>
) : FlowCollector<Reader.UsbReader> {
    override suspend fun emit(value: Reader.UsbReader) {
        // Readers whose device is null are dropped, so downstream may receive fewer items than
        // upstream.
        value.device?.let { collector.emit(it) }
    }
}
