package com.stripe.proto.api.gator

import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Test

class ReportAnalyticsResponseTest {
    @Test
    fun keepsUnknownFieldsThroughEncodeAndDecode() {
        // field 1, varint 150
        val bytes = "089601".decodeHex()
        // Field 1 is unknown to this message, so it is kept in unknownFields and written back byte
        // for byte.
        val decoded = ReportAnalyticsResponse.ADAPTER.decode(bytes)
        assertEquals(bytes, decoded.unknownFields)
        assertEquals(bytes, ReportAnalyticsResponse.ADAPTER.encodeByteString(decoded))
    }
}
