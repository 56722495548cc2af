/*
 * A protobuf message built on Wire, holding a repeated list of AnalyticsEvent under field tag 1
 * plus any unrecognized fields kept as raw bytes. The companion ADAPTER does the wire work:
 * encoding writes every event with tag 1 and then the unknown bytes, and decoding collects tag-1
 * entries in order and sends all other tags into the unknown-field buffer. Builder and newBuilder
 * convert between this immutable message and a mutable form. Equality and hash cover both the
 * events and the unknown fields.
 */
package com.stripe.proto.api.gator

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import kotlin.jvm.JvmField
import okio.ByteString

class ReportAnalyticsRequest(
    events: List<AnalyticsEvent> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReportAnalyticsRequest, ReportAnalyticsRequest.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.stripe.proto.api.gator.AnalyticsEvent#ADAPTER",
      label = WireField.Label.REPEATED,
  )
  @JvmField
  val events: List<AnalyticsEvent> = immutableCopyOf("events", events)

  override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder receives the same list reference, and build() passes it back through the
    // constructor.
    builder.events = events
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(events: List<AnalyticsEvent> = this.events, unknownFields: ByteString = this.unknownFields): ReportAnalyticsRequest = ReportAnalyticsRequest(events, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportAnalyticsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (events != other.events) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a message whose real
    // hash is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Example: an unknown-fields hash of 5 and an events hash of 2 give 5 * 37 + 2 = 187.
      result = result * 37 + events.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty events list prints as "ReportAnalyticsRequest{}".
    if (events.isNotEmpty()) result += """events=$events"""
    return result.joinToString(prefix = "ReportAnalyticsRequest{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<ReportAnalyticsRequest, Builder>() {
    @JvmField
    var events: List<AnalyticsEvent> = emptyList()

    fun events(events: List<AnalyticsEvent>): Builder {
      // The list is checked for null elements before it is stored.
      checkElementsNotNull(events)
      this.events = events
      return this
    }

    /**
     * buildUnknownFields returns the bytes gathered through addUnknownFields, including those
     * copied in by newBuilder.
     */
    override fun build(): ReportAnalyticsRequest = ReportAnalyticsRequest(events, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReportAnalyticsRequest> = object : ProtoAdapter<ReportAnalyticsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReportAnalyticsRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.gator.ReportAnalyticsRequest", 
      Syntax.PROTO_3, 
      null, 
      "src/main/proto/com/stripe/terminal/terminal/pub/api/gator/gator_service.proto"
    ) {
      override fun encodedSize(value: ReportAnalyticsRequest): Int {
        var size = value.unknownFields.size
        // Each event counts its own tag-1 key and length prefix, so an empty list adds 0.
        size += AnalyticsEvent.ADAPTER.asRepeated().encodedSizeWithTag(1, value.events)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ReportAnalyticsRequest) {
        AnalyticsEvent.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.events)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end, so the steps run opposite to the forward
      // encoder, with unknown bytes first and then events, to produce the same byte order.
      override fun encode(writer: ReverseProtoWriter, value: ReportAnalyticsRequest) {
        writer.writeBytes(value.unknownFields)
        AnalyticsEvent.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.events)
      }

      override fun decode(reader: ProtoReader): ReportAnalyticsRequest {
        val events = mutableListOf<AnalyticsEvent>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one event, so the events keep their wire order, and the
            // unknown tags read in the else branch become the ByteString returned by forEachTag.
            1 -> events.add(AnalyticsEvent.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ReportAnalyticsRequest(
          events = events,
          unknownFields = unknownFields
        )
      }

      // Each event passes through AnalyticsEvent's own redaction, and all unknown bytes are
      // dropped.
      override fun redact(value: ReportAnalyticsRequest): ReportAnalyticsRequest = value.copy(
        events = value.events.redactElements(AnalyticsEvent.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
