/*
 * Exposes the operation's disconnect step as a callable object that takes a device paired with its
 * ReaderInfo and returns disconnect's flow of such pairs.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice

import com.stripe.core.hardware.status.ReaderInfo
import com.stripe.stripeterminal.adapter.BbposUsbAdapter.DiscoverUsbReadersOperation

import kotlinx.coroutines.flow.Flow

internal class DisconnectFunction(
    private val receiver: DiscoverUsbReadersOperation
) {
    suspend operator fun invoke(pair: Pair<UsbDevice, ReaderInfo>): Flow<Pair<UsbDevice, ReaderInfo>> {
        return receiver.disconnect(pair)
    }
}
