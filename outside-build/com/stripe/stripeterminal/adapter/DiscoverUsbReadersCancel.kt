/*
 * Cancels the discovery job and suspends until it finishes; does nothing when no job is set.
 */
package com.stripe.stripeterminal.adapter

import kotlinx.coroutines.cancelAndJoin

internal suspend fun BbposUsbAdapter.DiscoverUsbReadersOperation.cancelDiscovery() {
    discoveryJob?.cancelAndJoin()
}
