/*
 * Sends one stored offline payment-intent request to the REST backend as a form-encoded POST and
 * returns either the parsed PaymentIntent or an ErrorWrapper. The class passes its injected
 * dependencies to OfflineRestService and relies on that parent's post call. The forward method
 * turns the header map and the ordered body pairs into OkHttp types, maps the request type to a
 * health-log request type, and then delegates.
 */
package com.stripe.offlinemode.forwarding

import com.squareup.moshi.Moshi
import com.stripe.jvmcore.dagger.Mainland
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.jvmcore.loggingmodels.Trace
import com.stripe.jvmcore.loggingmodels.TraceLogger
import com.stripe.jvmcore.logwriter.LogWriter
import com.stripe.jvmcore.restclient.RestClient
import com.stripe.jvmcore.restclient.RestResponse
import com.stripe.offlinemode.helpers.OfflineConfigHelper
import com.stripe.proto.model.offline_mode.OfflinePaymentIntentRequest
import com.stripe.proto.model.rest.ErrorWrapper
import com.stripe.proto.model.rest.PaymentIntent
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.StageScope
import javax.inject.Inject
import okhttp3.FormBody
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient

internal class DefaultOfflinePaymentService @Inject constructor(
    moshi: Moshi,
    client: OkHttpClient,
    @Mainland baseUrlProvider: RestClient.BaseUrlProvider,
    offlineConfigHelper: OfflineConfigHelper,
    logger: HealthLogger<OfflineDomain, OfflineDomain.Builder, StageScope, StageScope.Builder>,
    traceLogger: TraceLogger,
    logWriter: LogWriter,
) : OfflineRestService(
    moshi,
    baseUrlProvider,
    client,
    offlineConfigHelper,
    logger,
    traceLogger,
    logWriter
),
    OfflinePaymentService {
    /**
     * Fields are added in list order, and a repeated key becomes a separate field because the
     * input is a list rather than a map; an empty list gives an empty form body.
     */
    private fun List<Pair<String, String>>.toFormBody(): FormBody {
        val formBodyBuilder = FormBody.Builder()
        forEach { formBodyBuilder.add(it.first, it.second) }
        return formBodyBuilder.build()
    }

    override suspend fun forward(
        endpoint: String,
        body: List<Pair<String, String>>,
        headers: Map<String, String>,
        type: OfflinePaymentIntentRequest.PaymentIntentRequestType,
        traceContext: Trace.Context,
    ): RestResponse<PaymentIntent, ErrorWrapper> {
        // OkHttp's toHeaders checks each header name and value and can throw
        // IllegalArgumentException if either contains characters that are not allowed.
        val headerHeaders = headers.toHeaders()
        val formBody = body.toFormBody()
        val errorClass = ErrorWrapper()

        // Processing a stored payment intent is logged as a confirm request
        val statefulRequestType = when (type) {
            // As an expression, this when must cover every request type, so adding a new enum
            // value will stop compilation until it is mapped here.
            OfflinePaymentIntentRequest.PaymentIntentRequestType.CREATE_PAYMENT_INTENT ->
                StageScope.RequestType.CREATE_PAYMENT_INTENT
            OfflinePaymentIntentRequest.PaymentIntentRequestType.PROCESS_PAYMENT_INTENT ->
                StageScope.RequestType.CONFIRM_PAYMENT_INTENT
        }
        // PaymentIntent::class.java tells post what type a successful body should become; the
        // mapped request type and the trace context are passed by name.
        return post(
            headerHeaders,
            formBody,
            endpoint,
            errorClass,
            PaymentIntent::class.java,
            null,
            statefulRequestType = statefulRequestType,
            traceContext = traceContext,
        )
    }
}
