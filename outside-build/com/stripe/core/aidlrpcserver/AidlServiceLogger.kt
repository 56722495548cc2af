/*
 * Reports each AIDL request or callback to two sinks: an operation trace in the terminal logger
 * and a metric in the RPC request observer. The handler observer first calls onReceived or
 * onCallbackStart, which creates a per-call metric whose observer timing starts at once. onStart
 * then logs the call and opens a trace operation, and onComplete closes that operation and passes
 * the response to the observer. Start and end are matched by an identifier built from the prefix
 * and the request id, so both calls must see the same request id.
 */
package com.stripe.core.aidlrpcserver

import com.stripe.core.rpc.server.observability.RpcRequestObserver
import com.stripe.jvmcore.logging.terminal.log.Log
import com.stripe.jvmcore.loggingmodels.ApplicationTraceResult
import com.stripe.proto.net.rpc.base.ApplicationEC
import com.stripe.proto.net.rpc.base.RpcEC
import com.stripe.proto.net.rpc.base.RpcRequest
import com.stripe.proto.net.rpc.base.RpcResponse

class AidlServiceLogger(
    private val logger: Log,
    private val rpcRequestObserver: RpcRequestObserver,
    private val identifierPrefix: String,
) : RequestHandlerObserver {

    override fun onCallbackStart(callingPackageName: String?): RequestHandlerObserver.Metric {
        return AidlServerMetric("callback", callingPackageName)
    }

    override fun onReceived(callingPackageName: String?): RequestHandlerObserver.Metric {
        return AidlServerMetric("request", callingPackageName)
    }

    /**
     * Inner class, so each metric can reach the outer logger, observer and prefix; type only
     * labels the debug message.
     */
    private inner class AidlServerMetric(
        private val type: String,
        private val callingPackageName: String?,
    ) : RequestHandlerObserver.Metric {
        private val rpcMetric = rpcRequestObserver.onRequestStarted(identifierPrefix)

        override fun onComplete(rpcRequest: RpcRequest, rpcResponse: RpcResponse, failure: Throwable?) {
            logger.endOperation(
                applicationTraceResultFrom(rpcResponse, failure),
                identifierFromRequestId(rpcRequest.id)
            )
            rpcMetric.onRpcResponse(rpcRequest, rpcResponse, failure)
        }

        override fun onPreProcessingFailure(step: String) {
            rpcMetric.onPreProcessingFailure(step)
        }

        override fun onStart(rpcRequest: RpcRequest) {
            logger.d(
                "handling $type",
                "id" to "${rpcRequest.id}",
                "service" to rpcRequest.service,
                "method" to rpcRequest.method,
                "from" to callingPackageName
            )
            logger.startOperation(
                AidlRpcApplicationTrace(rpcRequest.service, rpcRequest.method),
                identifierFromRequestId(rpcRequest.id)

            )
        }
    }

    /**
     * A thrown failure takes precedence over any codes. Otherwise the result is a success only
     * when both codes are OK or INVALID: RPC_OK with any other application code gives a failure
     * that carries rpcResponse.error.
     */
    private fun applicationTraceResultFrom(
        rpcResponse: RpcResponse,
        failure: Throwable?
    ): ApplicationTraceResult {
        val rpcEc = rpcResponse.rpc_error_code
        val appEc = rpcResponse.app_error_code

        return if (failure != null) {
            ApplicationTraceResult.failure(failure)
        } else if ((rpcEc == RpcEC.RPC_OK || rpcEc == RpcEC.RPC_EC_INVALID) &&
            (appEc == ApplicationEC.OK || appEc == ApplicationEC.APPLICATION_EC_INVALID)
        ) {
            ApplicationTraceResult.success()
        } else {
            ApplicationTraceResult.failure(rpcResponse.error)
        }
    }

    /**
     * A prefix "svc" and request id 42 give "svc-42".
     */
    private fun identifierFromRequestId(requestId: Long) = "$identifierPrefix-$requestId"
}
