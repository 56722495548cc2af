/*
 * Serves Echo and Announce calls that arrive as encoded RpcRequest bytes through an AIDL update
 * listener. onUpdate decodes the outer request and then its notif or command envelope to get the
 * inner payload and the service_method name. It then hands the payload to a handler, which decodes
 * the typed request, runs the abstract suspend implementation under runBlocking and wraps the
 * encoded result in an OK RpcResponse. Decode failures and unknown names become a BAD_REQUEST /
 * INVALID_REQUEST response instead of an exception. bindToServiceAndStartListening must run first
 * to register this object under SERVICE_NAME.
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

abstract class ExampleInterface(val client: AidlWireClient) : AidlRpcUpdateListener.Stub() {
  companion object {
    const val SERVICE_NAME: String = "ExampleService"
  }

  override fun onUpdate(aidlRequest: ByteArray?): ByteArray {
    return try {

      // requireNotNull throws IllegalArgumentException on a null argument, and the catch below
      // turns that into a BAD_REQUEST response.
      val rpcRequest = RpcRequest.ADAPTER.decode(requireNotNull(aidlRequest))
      var serviceName: String? = null
      var request: ByteString = ByteString.EMPTY

      // A method other than "notif" or "command" leaves serviceName null, so the next when falls
      // to its else branch.
      when (rpcRequest.method) {
        "notif" -> {
          val notificationRequest = IotNotification.ADAPTER.decode(rpcRequest.content)
          request = notificationRequest.payload
          serviceName = notificationRequest.common_metadata?.service_method
        }
        "command" -> {
          val commandRequest = IotCommandRequest.ADAPTER.decode(rpcRequest.content)
          request = commandRequest.payload
          serviceName = commandRequest.common_metadata?.service_method
        }
      }

      // Example: method "command" whose metadata names "Echo" goes to handleEcho; if
      // common_metadata is absent, serviceName is null and the reply is BAD_REQUEST.
      when (serviceName) {
        "Echo" -> handleEcho(request)
        "Announce" -> handleAnnounce(request)
        else ->  RpcResponse(
          0,
          RpcEC.BAD_REQUEST,
          ApplicationEC.INVALID_REQUEST,
          null,
          null
        )
      }.encode()
    } catch (e: IOException) {
      // Reached when any ADAPTER.decode here or in a handler rejects malformed bytes.
      RpcResponse(
        0,
        RpcEC.BAD_REQUEST,
        ApplicationEC.INVALID_REQUEST,
        null,
        null
      ).encode()
    } catch (e: IllegalArgumentException) {
      RpcResponse(
        0,
        RpcEC.BAD_REQUEST,
        ApplicationEC.INVALID_REQUEST,
        null,
        null
      ).encode()
    }

  }

  private fun handleEcho(request: ByteString): RpcResponse {
    return try {

      // An IllegalArgumentException from decoding or from echo is not caught here; it propagates
      // to onUpdate's catch.
      val echoRequest = EchoRequest.ADAPTER.decode(request)

      // runBlocking blocks the calling listener thread until the suspend implementation finishes.
      val rpcResponseMessage = runBlocking {
       echo(echoRequest)
      }

      RpcResponse(
        0,
        RpcEC.RPC_OK,
        ApplicationEC.OK,
        null,
        rpcResponseMessage.encodeByteString()
      )
    } catch (e: IOException) {
      RpcResponse(
        0,
        RpcEC.BAD_REQUEST,
        ApplicationEC.INVALID_REQUEST,
        null,
        null
      )
    }
  }

  private fun handleAnnounce(request: ByteString): RpcResponse {
    return try {

      val announceRequest = AnnounceRequest.ADAPTER.decode(request)

      val rpcResponseMessage = runBlocking {
       announce(announceRequest)
      }

      RpcResponse(
        0,
        RpcEC.RPC_OK,
        ApplicationEC.OK,
        null,
        rpcResponseMessage.encodeByteString()
      )
    } catch (e: IOException) {
      RpcResponse(
        0,
        RpcEC.BAD_REQUEST,
        ApplicationEC.INVALID_REQUEST,
        null,
        null
      )
    }
  }

  /**
   * If bindToService throws, setUpdateListener is never reached, so no listener is registered
   * without a successful bind.
   */
  @Throws(AidlRpcException::class)
  suspend fun bindToServiceAndStartListening() {
    client.bindToService(
      "com.stripe.reader.application.RPC_REQUEST",
      "com.stripe.updater",
      "com.stripe.updater.services.IotChannelService"
    )

    client.setUpdateListener(SERVICE_NAME, this)
  }

  /**
   * Implementations supply the responses; their output is encoded into the RpcResponse content
   * field.
   */
  abstract suspend fun echo(request: EchoRequest): EchoResponse

  abstract suspend fun announce(request: AnnounceRequest): VoidResponse

}
