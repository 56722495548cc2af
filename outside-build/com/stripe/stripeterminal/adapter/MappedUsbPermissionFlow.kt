/*
 * Wraps a device flow so that each device passes through the operation's USB permission check
 * before it reaches the collector.
 */
package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice

import com.stripe.stripeterminal.adapter.BbposUsbAdapter.DiscoverUsbReadersOperation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedUsbPermissionFlow(
    private val flow: Flow<UsbDevice>,
    private val operation: DiscoverUsbReadersOperation
) : Flow<UsbDevice> {
    override suspend fun collect(collector: FlowCollector<UsbDevice>) {
        // Each call to collect starts the upstream flow again, and nothing runs until collect is
        // called.
        flow.collect(MappedUsbPermissionCollector(collector, operation))
    }
}
