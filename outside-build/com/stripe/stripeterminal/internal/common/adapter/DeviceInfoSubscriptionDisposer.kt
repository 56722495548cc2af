/*
 * Wraps disposing the given Rx subscription in a no-argument lambda.
 */
package com.stripe.stripeterminal.internal.common.adapter

import io.reactivex.rxjava3.disposables.Disposable

internal fun deviceInfoSubscriptionDisposer(subscription: Disposable): () -> Unit = {
    subscription.dispose()
}
