/*
 * Lets discovery check for cancellation once per device: invoking it reads the operation's
 * cancelled state and, if set, cancels the shared coroutine scope.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice

import com.stripe.stripeterminal.adapter.BbposUsbAdapter.DiscoverUsbReadersOperation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

// Stops the discovery scope once the operation has been cancelled.
internal class DeviceCancelCheck(
    private val operation: DiscoverUsbReadersOperation,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke(device: UsbDevice) {
        if (operation.isCancelled()) {
            // Cancelling the scope cancels its job, which stops the coroutines running in that
            // scope.
            scope.cancel()
        }
    }
}
