/*
 * Lists the analytics event kinds with their proto3 wire numbers and supplies an adapter that maps
 * a number to its constant through fromValue.
 */
package com.stripe.proto.api.gator

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class AnalyticsEventType(
  public override val `value`: Int,
) : WireEnum {
  /**
   * Number 0 is the proto3 default. It is given to EnumAdapter as the identity value, and
   * AnalyticsEvent leaves it out when encoding.
   */
  ANALYTICS_EVENT_TYPE_INVALID(0),
  NETWORK_TELEMETRY(1),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AnalyticsEventType> = object : EnumAdapter<AnalyticsEventType>(
      AnalyticsEventType::class, 
      Syntax.PROTO_3, 
      ANALYTICS_EVENT_TYPE_INVALID
    ) {
      public override fun fromValue(`value`: Int): AnalyticsEventType? = AnalyticsEventType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): AnalyticsEventType? = when (value) {
      0 -> ANALYTICS_EVENT_TYPE_INVALID
      1 -> NETWORK_TELEMETRY
      else -> null
    }
  }
}
