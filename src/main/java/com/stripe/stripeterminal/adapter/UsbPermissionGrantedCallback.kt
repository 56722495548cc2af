/*
 * A function object that resumes a suspended wait with the USB device passed to it once permission
 * is granted.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class UsbPermissionGrantedCallback(
    val continuation: Continuation<UsbDevice>
) : (UsbDevice) -> Unit {
    override fun invoke(device: UsbDevice) {
        continuation.resume(device)
    }
}
