package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.jvmcore.hardware.emv.TransactionResult
import io.reactivex.rxjava3.functions.Function

// Maps a transaction result to Unit, dropping its value.
private object TransactionResultConsumer : Function<TransactionResult.Result, Unit> {
    /**
     * The body stays empty so any transaction outcome, success or failure, yields Unit alike.
     */
    override fun apply(it: TransactionResult.Result) {}
}
