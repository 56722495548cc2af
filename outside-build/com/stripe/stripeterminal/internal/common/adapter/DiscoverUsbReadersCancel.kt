package com.stripe.stripeterminal.internal.common.adapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin

// Cancels the running discovery job, if any, and waits for it to finish.
internal fun cancelDiscovery(
    bbposUsbAdapterLegacy: BbposUsbAdapterLegacy,
    discoverUsbReadersOperation: BbposUsbAdapterLegacy.DiscoverUsbReadersOperation
): suspend CoroutineScope.() -> Unit = {
    bbposUsbAdapterLegacy.logger.d("discoveryJob.cancelAndJoin()")
    discoverUsbReadersOperation.discoveryJob?.cancelAndJoin()
}
