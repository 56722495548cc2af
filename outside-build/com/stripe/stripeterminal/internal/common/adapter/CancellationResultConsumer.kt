package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.jvmcore.hardware.status.CancellationType
import io.reactivex.rxjava3.functions.Function

// Maps a cancellation result to Unit, dropping its value.
private object CancellationResultConsumer : Function<CancellationType, Unit> {
    /**
     * The result is ignored on purpose, so every cancellation type maps to the same Unit value.
     */
    override fun apply(it: CancellationType) {}
}
