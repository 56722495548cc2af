/*
 * A protobuf message built on Wire with no declared fields, serving as the reply body of the
 * analytics report call; its only content is the unknown-field bytes kept for fields this code
 * does not define. The ADAPTER writes those bytes back unchanged, and on decode it sends every tag
 * into the unknown buffer. For that reason equality, hash, encoded size and the copy function all
 * depend only on those bytes.
 */
package com.stripe.proto.api.gator

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import okio.ByteString

class ReportAnalyticsResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReportAnalyticsResponse, ReportAnalyticsResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(unknownFields: ByteString = this.unknownFields): ReportAnalyticsResponse = ReportAnalyticsResponse(unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportAnalyticsResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike the request, the hash is not cached and is recomputed from the bytes on each call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * None of the unknown bytes are printed, so two unequal responses print the same.
   */
  override fun toString(): String = "ReportAnalyticsResponse{}"

  class Builder : Message.Builder<ReportAnalyticsResponse, Builder>() {
    override fun build(): ReportAnalyticsResponse = ReportAnalyticsResponse(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReportAnalyticsResponse> = object : ProtoAdapter<ReportAnalyticsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReportAnalyticsResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.gator.ReportAnalyticsResponse", 
      Syntax.PROTO_3, 
      null, 
      "src/main/proto/com/stripe/terminal/terminal/pub/api/gator/gator_service.proto"
    ) {
      // The size equals the count of unknown bytes, so a response without unknown fields encodes
      // to 0 bytes.
      override fun encodedSize(value: ReportAnalyticsResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: ReportAnalyticsResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // There is only one write, so the forward and reverse encoders produce identical output.
      override fun encode(writer: ReverseProtoWriter, value: ReportAnalyticsResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ReportAnalyticsResponse {
        // Every tag, whatever its number, is passed to readUnknownField and kept.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return ReportAnalyticsResponse(
          unknownFields = unknownFields
        )
      }

      // Redaction removes all content and leaves an empty response.
      override fun redact(value: ReportAnalyticsResponse): ReportAnalyticsResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
