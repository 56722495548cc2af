/*
 * Serves the PostResponse method as a CrpcService. getMessage supplies an empty
 * PostResponseRequest for "PostResponse" and null for other names. handleRequest casts the
 * incoming message and calls preCallAction on each logger. It then runs the abstract suspend
 * postResponse under runBlocking and calls postCallAction with the result. Any other method name
 * yields a BAD_REQUEST RpcError.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.Message
import com.stripe.core.crpcserver.CrpcRequestContext
import com.stripe.core.crpcserver.CrpcResult
import com.stripe.core.crpcserver.CrpcService
import com.stripe.proto.net.rpc.base.RpcEC
import kotlinx.coroutines.runBlocking

abstract class IotResponseInterface : CrpcService {
    override val serviceName: String = "IotResponseService"

    protected abstract suspend fun postResponse(
        request: PostResponseRequest,
        requestContext: CrpcRequestContext
    ): CrpcResult<PostResponseResponse>

    override fun handleRequest(
        method: String,
        message: Message<*, *>,
        context: CrpcRequestContext
    ): CrpcResult<Message<*, *>> {
        return if (method == "PostResponse") {
            // This cast throws ClassCastException unless the message is a PostResponseRequest,
            // matching the type getMessage supplies.
            val request = message as PostResponseRequest

            // Loggers receive the label "IotResponseApi", not serviceName.
            for (l in loggers) {
                l.preCallAction("IotResponseApi", method, request)
            }

            val response = handlePostResponse(request, context)

            for (l in loggers) {
                l.postCallAction("IotResponseApi", method, response)
            }

            response
        } else {
            CrpcResult.RpcError(
                    RpcEC.BAD_REQUEST,
                    "Unable to handle RPC request, method not found: $method",
                    true
                )
        }
    }

    override fun getMessage(
        method: String
    ): Message<*, *>? {
        return when (method) {
            "PostResponse" -> PostResponseRequest()
            else -> null
        }
    }

    private fun handlePostResponse(
        message: PostResponseRequest,
        context: CrpcRequestContext
    ): CrpcResult<PostResponseResponse> {
        // Blocks the thread that called handleRequest until postResponse completes.
        return runBlocking {
            postResponse(message, context)
        }
    }

}
