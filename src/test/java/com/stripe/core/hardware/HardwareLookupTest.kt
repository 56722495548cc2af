package com.stripe.core.hardware

import com.stripe.core.hardware.reactive.emv.AidMapping
import com.stripe.core.hardware.status.BbposTamper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class HardwareLookupTest {
    @Test
    fun tamperMessageMapsModeToKind() {
        // The kind comes from the Tamper Mode field alone, and code keeps it as the two-digit
        // string.
        val tamper =
            BbposTamper.fromErrorMessage("Tamper Mode : 04, Tamper Status : 1, Tamper Time : 99")
        assertTrue(tamper is BbposTamper.FirmwareIntegrityCheck)
        assertEquals("04", tamper.code)
    }

    @Test
    fun unrecognisedTamperMessageIsUnknownWithEmptyCode() {
        // A message without Tamper Mode gives Unknown with an empty code, never null.
        val tamper = BbposTamper.fromErrorMessage("reader busy")
        assertTrue(tamper is BbposTamper.Unknown)
        assertEquals("", tamper.code)
    }

    @Test
    fun aidMappingKnowsOnlyListedDeviceAndVersion() {
        // Device and firmware version must both match. An unlisted version gives null, so callers
        // must check for it.
        assertEquals("0004", AidMapping.FetchMapping("bbpos_wisepos_e", "SZZZ_SG_v2")!!["A0000000041010"])
        assertNull(AidMapping.FetchMapping("bbpos_wisepos_e", "SZZZ_Generic_v9"))
    }
}
