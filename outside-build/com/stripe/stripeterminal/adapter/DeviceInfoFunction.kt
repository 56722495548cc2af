/*
 * Exposes the operation's device-info step as a callable object that turns a USB device into a
 * flow pairing that device with its ReaderInfo.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice

import com.stripe.core.hardware.status.ReaderInfo
import com.stripe.stripeterminal.adapter.BbposUsbAdapter.DiscoverUsbReadersOperation

import kotlinx.coroutines.flow.Flow

internal class DeviceInfoFunction(
    private val receiver: DiscoverUsbReadersOperation
) {
    suspend operator fun invoke(device: UsbDevice): Flow<Pair<UsbDevice, ReaderInfo>> {
        return receiver.getDeviceInfo(device)
    }
}
