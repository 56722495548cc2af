/*
 * Bridges a synchronous AIDL update callback to four suspend handlers that a subclass implements.
 * bindToServiceAndStartListening binds the client to a fixed service component and then registers
 * this object as the listener under SERVICE_NAME. After that, each onUpdate call decodes an
 * RpcRequest envelope and unwraps a command or notification to get a service method name and a
 * payload. It routes the pair to a handle helper, which decodes the typed request, runs the
 * subclass method and wraps the encoded result in an RpcResponse. IOException and
 * IllegalArgumentException anywhere on this path become a BAD_REQUEST/INVALID_REQUEST response
 * instead of an exception.
 */
package com.stripe.proto.iot_relay.pub.api

import com.stripe.core.aidlrpc.AidlRpcException
import com.stripe.core.aidlrpc.AidlRpcUpdateListener
import com.stripe.proto.iot_relay.pub.message.IotCommandRequest
import com.stripe.proto.iot_relay.pub.message.IotNotification
import com.stripe.proto.net.rpc.base.ApplicationEC
import com.stripe.proto.net.rpc.base.RpcEC
import com.stripe.proto.net.rpc.base.RpcRequest
import com.stripe.proto.net.rpc.base.RpcResponse
import com.stripe.wirecrpc.AidlWireClient
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okio.ByteString

/**
 * Subclass this to communicate with the server-driven interface
 */
abstract class ServerDrivenInterface(val client: AidlWireClient) : AidlRpcUpdateListener.Stub() {
    /**
     * These constants name the explicit intent target to bind to and the key under which this
     * listener is registered.
     */
    companion object {
        const val SERVICE_NAME = "ServerDrivenService"
        private const val INTENT_ACTION = "com.stripe.reader.application.RPC_REQUEST"
        private const val INTENT_SERVICE_PACKAGE_NAME = "com.stripe.updater"
        private const val INTENT_SERVICE_CLASS_NAME = "com.stripe.updater.services.IotChannelService"
    }

    /**
     * The subclass implements these handlers; if they throw IOException, the matching handle
     * helper turns it into BAD_REQUEST, and if they throw IllegalArgumentException, onUpdate does
     * the same.
     */
    abstract suspend fun processSetupIntent(request: ProcessSetupIntentRequest): ProcessSetupIntentResponse

    abstract suspend fun processPaymentIntent(request: ProcessPaymentIntentRequest): ProcessPaymentIntentResponse

    abstract suspend fun setReaderDisplay(request: SetReaderDisplayRequest): SetReaderDisplayResponse

    abstract suspend fun cancelAction(request: CancelActionRequest): CancelActionResponse

    @Throws(AidlRpcException::class)
    suspend fun bindToServiceAndStartListening() {
        client.bindToService(
            action = INTENT_ACTION,
            packageName = INTENT_SERVICE_PACKAGE_NAME,
            className = INTENT_SERVICE_CLASS_NAME,
        )
        client.setUpdateListener(SERVICE_NAME, this)
    }

    /**
     * Every caught path returns encoded RpcResponse bytes. The calling thread is blocked until the
     * handler's runBlocking finishes, and exceptions of other types propagate to the caller.
     */
    override fun onUpdate(rpcRequestBytes: ByteArray?): ByteArray {
        try {
            // requireNotNull throws IllegalArgumentException on null bytes, which the second catch
            // handles.
            val rpcRequest = RpcRequest.ADAPTER.decode(requireNotNull(rpcRequestBytes))
            // Only "command" and "notif" yield an endpoint name. Any other method, or a missing
            // common_metadata, gives a null name that falls through to the else branch below.
            val (endpointName, payload) = when (rpcRequest.method) {
                "command" -> {
                    val command = IotCommandRequest.ADAPTER.decode(rpcRequest.content)
                    Pair(command.common_metadata?.service_method, command.payload)
                }
                "notif" -> {
                    val notification = IotNotification.ADAPTER.decode(rpcRequest.content)
                    Pair(notification.common_metadata?.service_method, notification.payload)
                }
                else -> Pair(null, ByteString.EMPTY)
            }

            // For example, method "notif" with service_method "CancelAction" reaches
            // handleCancelAction, so notifications also get a response payload.
            val rpcResponse = when (endpointName) {
                "ProcessSetupIntent" -> handleProcessSetupIntent(payload)
                "ProcessPaymentIntent" -> handleProcessPaymentIntent(payload)
                "SetReaderDisplay" -> handleSetReaderDisplay(payload)
                "CancelAction" -> handleCancelAction(payload)
                else -> RpcResponse(rpc_ec = RpcEC.BAD_REQUEST, application_ec = ApplicationEC.INVALID_REQUEST)
            }

            return rpcResponse.encode()
        } catch (e: IOException) {
            // Decoding failure
            return RpcResponse(rpc_ec = RpcEC.BAD_REQUEST, application_ec = ApplicationEC.INVALID_REQUEST).encode()
        } catch (e: IllegalArgumentException) {
            // Missing request bytes or missing fields in the RpcRequest object
            return RpcResponse(rpc_ec = RpcEC.BAD_REQUEST, application_ec = ApplicationEC.INVALID_REQUEST).encode()
        }
    }

    /**
     * runBlocking lets this synchronous callback wait on the suspend handler. The catch covers
     * both a payload decode failure and an IOException thrown by processSetupIntent.
     */
    private fun handleProcessSetupIntent(payloadBytes: ByteString): RpcResponse {
        return try {
            val request = ProcessSetupIntentRequest.ADAPTER.decode(payloadBytes)
            val response = runBlocking {
                processSetupIntent(request)
            }
            // The typed response is encoded into the envelope's payload field, and both error
            // codes are set to their success values.
            RpcResponse(rpc_ec = RpcEC.RPC_OK, application_ec = ApplicationEC.OK, payload = response.encodeByteString())
        } catch (e: IOException) {
            RpcResponse(rpc_ec = RpcEC.BAD_REQUEST, application_ec = ApplicationEC.INVALID_REQUEST)
        }
    }

    /**
     * Same decode, run and wrap sequence as handleProcessSetupIntent, applied to payment intents.
     */
    private fun handleProcessPaymentIntent(payloadBytes: ByteString): RpcResponse {
        return try {
            val request = ProcessPaymentIntentRequest.ADAPTER.decode(payloadBytes)
            val response = runBlocking {
                processPaymentIntent(request)
            }
            RpcResponse(rpc_ec = RpcEC.RPC_OK, application_ec = ApplicationEC.OK, payload = response.encodeByteString())
        } catch (e: IOException) {
            RpcResponse(rpc_ec = RpcEC.BAD_REQUEST, application_ec = ApplicationEC.INVALID_REQUEST)
        }
    }

    /**
     * Same pattern; a malformed display payload yields BAD_REQUEST without calling
     * setReaderDisplay.
     */
    private fun handleSetReaderDisplay(payloadBytes: ByteString): RpcResponse {
        return try {
            val request = SetReaderDisplayRequest.ADAPTER.decode(payloadBytes)
            val response = runBlocking {
                setReaderDisplay(request)
            }
            RpcResponse(rpc_ec = RpcEC.RPC_OK, application_ec = ApplicationEC.OK, payload = response.encodeByteString())
        } catch (e: IOException) {
            RpcResponse(rpc_ec = RpcEC.BAD_REQUEST, application_ec = ApplicationEC.INVALID_REQUEST)
        }
    }

    /**
     * Same pattern for cancelAction; an empty payload decodes to a request with default field
     * values rather than failing.
     */
    private fun handleCancelAction(payloadBytes: ByteString): RpcResponse {
        return try {
            val request = CancelActionRequest.ADAPTER.decode(payloadBytes)
            val response = runBlocking {
                cancelAction(request)
            }
            RpcResponse(rpc_ec = RpcEC.RPC_OK, application_ec = ApplicationEC.OK, payload = response.encodeByteString())
        } catch (e: IOException) {
            RpcResponse(rpc_ec = RpcEC.BAD_REQUEST, application_ec = ApplicationEC.INVALID_REQUEST)
        }
    }
}
