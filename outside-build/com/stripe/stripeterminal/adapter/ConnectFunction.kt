/*
 * Exposes the operation's connect step as a callable object that maps one USB device to the flow
 * that connect returns.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice

import com.stripe.stripeterminal.adapter.BbposUsbAdapter.DiscoverUsbReadersOperation

import kotlinx.coroutines.flow.Flow

internal class ConnectFunction(
    private val receiver: DiscoverUsbReadersOperation
) {
    suspend operator fun invoke(device: UsbDevice): Flow<UsbDevice> {
        return receiver.connect(device)
    }
}
