/*
 * Holds one reader analytics event as an immutable proto3 message: an event type, a reader UUID
 * string, an optional timestamp and a string-to-string tag map. Instances come from the
 * constructor, from copy, or from Builder.build, and newBuilder turns a message back into a
 * Builder. The companion ADAPTER serializes the message. It skips scalar fields that equal their
 * proto3 defaults, hands the tag map to a map adapter, and writes back any unknown-field bytes
 * kept from decoding, so those fields survive a decode and re-encode round trip.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import com.stripe.proto.model.common.InstantPb
import okio.ByteString

/**
 * AnalyticsEvent represents a reader analytics event.
 */
public class AnalyticsEvent(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.api.gator.AnalyticsEventType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "eventType"
    )
    @JvmField
    public val event_type: AnalyticsEventType = AnalyticsEventType.ANALYTICS_EVENT_TYPE_INVALID,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "readerUuid"
    )
    @JvmField
    public val reader_uuid: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.stripe.proto.model.common.InstantPb#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY
    )
    @JvmField
    public val instant: InstantPb? = null,
    tags: Map<String, String> = mapOf(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AnalyticsEvent, AnalyticsEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * The field holds the result of immutableCopyOf, not the constructor argument itself. This
   * matters because decode passes in the mutable map it filled. There is no OMIT_IDENTITY label
   * because map entries are written one record per entry.
   */
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val tags: Map<String, String> = immutableCopyOf("tags", tags)

  /**
   * Carries every field and the unknown-field bytes across, so calling build() on an unchanged
   * builder gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = AnalyticsEvent.Builder()
    builder.event_type = event_type
    builder.reader_uuid = reader_uuid
    builder.instant = instant
    builder.tags = tags
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in the comparison. Two events with the same visible fields but
   * different preserved unknown bytes are therefore not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AnalyticsEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (event_type != other.event_type) return false
    if (reader_uuid != other.reader_uuid) return false
    if (instant != other.instant) return false
    if (tags != other.tags) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed. Each step
   * multiplies the running value by 37 and adds the next field's hash, and a null instant adds 0.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + event_type.hashCode()
      result = result * 37 + reader_uuid.hashCode()
      result = result * 37 + (instant?.hashCode() ?: 0)
      result = result * 37 + tags.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * event_type and reader_uuid are always listed, with reader_uuid passed through sanitize.
   * instant appears only when non-null, and tags only when the map has entries.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += "event_type=$event_type"
    result += """reader_uuid=${sanitize(reader_uuid)}"""
    if (instant != null) result += """instant=$instant"""
    if (tags.isNotEmpty()) result += """tags=$tags"""
    return result.joinToString(prefix = "AnalyticsEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, including its unknown-field bytes.
   */
  @Suppress("KotlinDeprecation")
  public fun copy(
    event_type: AnalyticsEventType = this.event_type,
    reader_uuid: String = this.reader_uuid,
    instant: InstantPb? = this.instant,
    tags: Map<String, String> = this.tags,
    unknownFields: ByteString = this.unknownFields,
  ): AnalyticsEvent = AnalyticsEvent(event_type, reader_uuid, instant, tags, unknownFields)

  /**
   * Mutable counterpart with the same defaults as the message. Each setter returns the builder so
   * calls can be chained.
   */
  public class Builder : Message.Builder<AnalyticsEvent, Builder>() {
    @JvmField
    public var event_type: AnalyticsEventType = AnalyticsEventType.ANALYTICS_EVENT_TYPE_INVALID

    @JvmField
    public var reader_uuid: String = ""

    @JvmField
    public var instant: InstantPb? = null

    @JvmField
    public var tags: Map<String, String> = mapOf()

    public fun event_type(event_type: AnalyticsEventType): Builder {
      this.event_type = event_type
      return this
    }

    public fun reader_uuid(reader_uuid: String): Builder {
      this.reader_uuid = reader_uuid
      return this
    }

    public fun instant(instant: InstantPb?): Builder {
      this.instant = instant
      return this
    }

    public fun tags(tags: Map<String, String>): Builder {
      this.tags = tags
      return this
    }

    // buildUnknownFields supplies the bytes added through addUnknownFields, for example those that
    // newBuilder copies in.
    public override fun build(): AnalyticsEvent = AnalyticsEvent(
      event_type = event_type,
      reader_uuid = reader_uuid,
      instant = instant,
      tags = tags,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AnalyticsEvent> = object : ProtoAdapter<AnalyticsEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      AnalyticsEvent::class, 
      "type.googleapis.com/com.stripe.proto.api.gator.AnalyticsEvent", 
      Syntax.PROTO_3, 
      null, 
      "src/main/proto/com/stripe/terminal/terminal/pub/api/gator/gator_service.proto"
    ) {
      // Created lazily on first use. Each map entry is encoded as its own key/value record under
      // tag 4.
      private val tagsAdapter: ProtoAdapter<Map<String, String>> by lazy { newMapAdapter(STRING, STRING) }

      // Must test exactly the same conditions as encode, or length prefixes will not match the
      // written bytes. Example: NETWORK_TELEMETRY plus reader_uuid "ab" is 2 bytes (tag, varint 1)
      // plus 4 bytes (tag, length, two chars), so 6 plus unknown bytes.
      public override fun encodedSize(`value`: AnalyticsEvent): Int {
        var size = value.unknownFields.size
        if (value.event_type != AnalyticsEventType.ANALYTICS_EVENT_TYPE_INVALID) size +=
            AnalyticsEventType.ADAPTER.encodedSizeWithTag(1, value.event_type)
        if (value.reader_uuid != "") size += STRING.encodedSizeWithTag(2, value.reader_uuid)
        if (value.instant != null) size += InstantPb.ADAPTER.encodedSizeWithTag(3, value.instant)
        size += tagsAdapter.encodedSizeWithTag(4, value.tags)
        return size
      }

      // Writes the fields in tag order and appends the unknown bytes last.
      public override fun encode(writer: ProtoWriter, `value`: AnalyticsEvent) {
        if (value.event_type != AnalyticsEventType.ANALYTICS_EVENT_TYPE_INVALID)
            AnalyticsEventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
        if (value.reader_uuid != "") STRING.encodeWithTag(writer, 2, value.reader_uuid)
        if (value.instant != null) InstantPb.ADAPTER.encodeWithTag(writer, 3, value.instant)
        tagsAdapter.encodeWithTag(writer, 4, value.tags)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from back to front. These steps run in the reverse
      // order of the forward encode so the two produce the same byte layout.
      public override fun encode(writer: ReverseProtoWriter, `value`: AnalyticsEvent) {
        writer.writeBytes(value.unknownFields)
        tagsAdapter.encodeWithTag(writer, 4, value.tags)
        if (value.instant != null) InstantPb.ADAPTER.encodeWithTag(writer, 3, value.instant)
        if (value.reader_uuid != "") STRING.encodeWithTag(writer, 2, value.reader_uuid)
        if (value.event_type != AnalyticsEventType.ANALYTICS_EVENT_TYPE_INVALID)
            AnalyticsEventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
      }

      // Each local starts at its proto3 default, so a field missing from the input decodes to that
      // default. forEachTag reads every field record and returns the bytes collected as unknown
      // fields.
      public override fun decode(reader: ProtoReader): AnalyticsEvent {
        var event_type: AnalyticsEventType = AnalyticsEventType.ANALYTICS_EVENT_TYPE_INVALID
        var reader_uuid: String = ""
        var instant: InstantPb? = null
        val tags = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no matching constant, such as 5, throws. The raw number is
            // stored as an unknown varint under tag 1 so it is written out again on encode, and
            // event_type keeps its earlier value.
            1 -> try {
              event_type = AnalyticsEventType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
            }
            // If tag 2 appears more than once, the last value read wins.
            2 -> reader_uuid = STRING.decode(reader)
            3 -> instant = InstantPb.ADAPTER.decode(reader)
            // Every map entry arrives as a separate tag-4 record. putAll merges them, so for a
            // duplicate key the later value replaces the earlier one.
            4 -> tags.putAll(tagsAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return AnalyticsEvent(
          event_type = event_type,
          reader_uuid = reader_uuid,
          instant = instant,
          tags = tags,
          unknownFields = unknownFields
        )
      }

      // Clears the unknown fields and redacts the nested instant. event_type, reader_uuid and tags
      // stay as they are.
      public override fun redact(`value`: AnalyticsEvent): AnalyticsEvent = value.copy(
        instant = value.instant?.let(InstantPb.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
