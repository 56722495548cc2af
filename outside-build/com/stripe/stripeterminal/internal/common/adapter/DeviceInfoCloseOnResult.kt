package com.stripe.stripeterminal.internal.common.adapter

import android.hardware.usb.UsbDevice
import com.stripe.jvmcore.hardware.status.ReaderInfo
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

// Sends the first reader info together with its device, then closes the flow.
internal fun deviceInfoCloseOnResult(
    producerScope: ProducerScope<Pair<UsbDevice, ReaderInfo>>,
    usbDevice: UsbDevice
): Consumer<ReaderInfo> = Consumer {
    // Sending and closing happen on the first item only; any later reader info finds the channel
    // closed and is dropped.
    producerScope.trySendBlocking(Pair(usbDevice, it))
    producerScope.close()
}
