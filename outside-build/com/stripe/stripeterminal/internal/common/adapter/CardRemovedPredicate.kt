/*
 * Provides an RxJava predicate that accepts a reader event only when it equals CARD_REMOVED.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.jvmcore.hardware.status.ReaderEvent
import io.reactivex.rxjava3.functions.Predicate

private object CardRemovedPredicate : Predicate<ReaderEvent> {
    override fun test(it: ReaderEvent) =
        it == ReaderEvent.CARD_REMOVED
}
