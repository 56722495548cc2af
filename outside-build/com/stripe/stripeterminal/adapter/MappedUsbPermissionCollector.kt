package com.stripe.stripeterminal.adapter

import android.hardware.usb.UsbDevice

import com.stripe.stripeterminal.adapter.BbposUsbAdapter.DiscoverUsbReadersOperation

import kotlinx.coroutines.flow.FlowCollector

// Passes each device on after its USB permission has been checked.
internal class MappedUsbPermissionCollector(
    private val collector: FlowCollector<UsbDevice>,
    private val operation: DiscoverUsbReadersOperation
) : FlowCollector<UsbDevice> {
    /**
     * Each device is awaited through the permission check before reaching the downstream
     * collector, so order is kept.
     */
    override suspend fun emit(value: UsbDevice) {
        collector.emit(operation.checkUsbPermission(value))
    }
}
