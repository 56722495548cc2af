/*
 * A function object that, when invoked, ends a suspended wait for a USB device by resuming it with
 * a permission-denied TerminalException.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice
import com.stripe.stripeterminal.external.models.TerminalException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

private class UsbPermissionDeniedCallback(
    val continuation: Continuation<UsbDevice>
) : () -> Unit {
    /**
     * The exception is rethrown at the suspension point of the coroutine waiting on this
     * continuation.
     */
    override fun invoke() {
        continuation.resumeWithException(
            TerminalException(
                TerminalException.TerminalErrorCode.USB_PERMISSION_DENIED,
                "You must grant Terminal SDK permission to connect to USB reader."
            )
        )
    }
}
