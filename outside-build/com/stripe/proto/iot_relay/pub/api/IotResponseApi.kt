/*
 * Gives clients a blocking call to the PostResponse method of IotResponseApiService.
 */
package com.stripe.proto.iot_relay.pub.api

import com.stripe.core.crpcclient.CrpcClient
import com.stripe.core.crpcclient.CrpcResponse

class IotResponseApi(val client: CrpcClient) {
  /**
   * Blocks the caller until the client returns; the two adapters handle request encoding and
   * response decoding.
   */
  fun postResponse(message: PostResponseRequest): CrpcResponse<PostResponseResponse> {
    return client.blockingPost(
        serviceName = "IotResponseApiService",
        methodName = "PostResponse",
        requestBody = message,
        requestAdapter = PostResponseRequest.ADAPTER,
        responseAdapter = PostResponseResponse.ADAPTER
    )
  }
}
