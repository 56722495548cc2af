package com.stripe.stripeterminal.internal.common.deviceinfo

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeviceUuidProviderTest {
    @Test
    fun keepsTheFirstIdItMade() {
        val context = RuntimeEnvironment.getApplication()
        // Two calls on one context must agree, so the id cannot be generated afresh on each call.
        assertEquals(getDeviceUuid(context), getDeviceUuid(context))
    }
}
