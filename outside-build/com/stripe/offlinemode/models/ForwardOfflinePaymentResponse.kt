/*
 * Gives the outcome of forwarding one request: Cancel holds a CancellationException, Failure holds
 * a TerminalException and Success holds the returned PaymentIntent. Each variant overrides request
 * to keep the input it answers, and because the class is sealed a when over it can be exhaustive.
 */
package com.stripe.offlinemode.models

import com.stripe.proto.model.rest.PaymentIntent
import com.stripe.stripeterminal.external.models.TerminalException
import java.util.concurrent.CancellationException

sealed class ForwardOfflinePaymentResponse(open val request: ForwardOfflinePaymentRequest) {
    data class Cancel(
        val exception: CancellationException,
        override val request: ForwardOfflinePaymentRequest
    ) : ForwardOfflinePaymentResponse(request)

    data class Failure(
        val error: TerminalException,
        override val request: ForwardOfflinePaymentRequest
    ) : ForwardOfflinePaymentResponse(request)

    data class Success(
        val paymentIntent: PaymentIntent,
        override val request: ForwardOfflinePaymentRequest
    ) : ForwardOfflinePaymentResponse(request)
}
