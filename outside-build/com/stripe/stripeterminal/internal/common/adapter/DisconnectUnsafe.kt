package com.stripe.stripeterminal.internal.common.adapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

// Runs the disconnect flow to completion.
internal fun disconnectUnsafe(
    discoverUsbReadersOperation: BbposUsbAdapterLegacy.DiscoverUsbReadersOperation
): suspend CoroutineScope.() -> Unit = {
    discoverUsbReadersOperation.disconnect().collect()
}
