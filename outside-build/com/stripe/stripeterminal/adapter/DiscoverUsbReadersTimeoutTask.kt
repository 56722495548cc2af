/*
 * A timer task that reports a USB discovery timeout to the adapter as a failure if the discovery
 * operation's future is still pending.
 */
package com.stripe.stripeterminal.adapter

import com.stripe.stripeterminal.external.models.TerminalException
import java.util.TimerTask

class DiscoverUsbReadersTimeoutTask(
    private val operation: BbposUsbAdapter.DiscoverUsbReadersOperation,
    private val adapter: BbposUsbAdapter
) : TimerTask() {
    override fun run() {
        // A future that is already done means discovery has ended, so a timer that fires late
        // reports nothing.
        if (!operation.future.isDone) {
            adapter.onFailure(
                TerminalException(
                    TerminalException.TerminalErrorCode.USB_DISCOVERY_TIMED_OUT,
                    "Usb discovery timed out"
                )
            )
        }
    }
}
