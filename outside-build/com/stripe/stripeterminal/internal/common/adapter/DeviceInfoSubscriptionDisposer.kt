package com.stripe.stripeterminal.internal.common.adapter

import mdi.sdk.Subscription

/**
 * Returned as the awaitClose block so the device info subscription is disposed when the flow ends.
 */
internal fun deviceInfoSubscriptionDisposer(subscription: Subscription): () -> Unit = {
    subscription.dispose()
}
