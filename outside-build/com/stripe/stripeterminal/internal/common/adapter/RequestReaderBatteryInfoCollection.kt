/*
 * Turns the reader's callback-based battery report into one suspending call that completes the
 * operation with a single ReaderBatteryInfo. Inside a callback flow, it first suspends until a
 * card status passes CardStatusFilter. It then subscribes to the battery-info, exception and
 * device-busy observables before it sends the request. The flow's first value is passed to set.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.stripeterminal.external.models.ReaderBatteryInfo
import com.stripe.stripeterminal.internal.common.adapter.BbposAdapterLegacy.RequestReaderBatteryInfoOperation
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx3.asFlow

private suspend fun RequestReaderBatteryInfoOperation.collectBatteryInfo(legacy: BbposAdapterLegacy) {
    val readerBatteryInfoSingle = callbackFlow<ReaderBatteryInfo> {
        // Wait for a matching card status before asking the reader for its battery info
        legacy.emvTransactionListener.cardStatusObservable
            .asFlow()
            .first(CardStatusFilter())
        val readerBatteryInfoSubscription = legacy.readerStatusListener.readerBatteryInfoObservable
            .subscribe(ReaderBatteryInfoSubscription(this))

        val readerExceptionSubscription = legacy.readerStatusListener.readerExceptionObservable
            .subscribe(ReaderExceptionSubscription(this))
        val readerDeviceBusyDisposable = legacy.readerStatusListener.readerDeviceBusyObservable
            .subscribe(ReaderDeviceBusySubscription(legacy, this))
        // The request is sent only after all three subscriptions are in place, so an immediate
        // reply or error still reaches a listener.
        legacy.readerInfoController.requestReaderBatteryInfo()
        // Keeps the flow open until first() takes a value or collection stops, then hands the
        // three subscriptions to BatteryInfoDisposer.
        awaitClose(BatteryInfoDisposer(readerBatteryInfoSubscription, readerExceptionSubscription, readerDeviceBusyDisposable))
    }
    set(readerBatteryInfoSingle.first())
}
