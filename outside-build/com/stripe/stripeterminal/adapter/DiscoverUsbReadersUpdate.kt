/*
 * Delivers a finished reader list to the discovery listener and sends any exception the listener
 * throws to the adapter's failure handler instead of the caller.
 */
package com.stripe.stripeterminal.adapter

import com.stripe.stripeterminal.adapter.BbposUsbAdapter.DiscoverUsbReadersOperation
import com.stripe.stripeterminal.external.models.Reader

internal class DiscoverUsbReadersUpdate(
    private val operation: DiscoverUsbReadersOperation,
    private val returnList: List<Reader>,
    private val adapter: BbposUsbAdapter
) {
    suspend operator fun invoke() {
        try {
            operation.listener.onUpdateDiscoveredReaders(returnList)
        } catch (e: Exception) {
            adapter.onUnexpectedFailure(e)
        }
    }
}
