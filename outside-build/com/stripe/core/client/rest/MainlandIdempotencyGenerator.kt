/*
 * Builds idempotency keys for REST requests by joining the clock time, the device serial and a
 * random suffix drawn from the injected Random.
 */
package com.stripe.core.client.rest

import com.stripe.core.device.DeviceInfoRepository
import com.stripe.core.restclient.IdempotencyGenerator
import com.stripe.core.time.Clock
import javax.inject.Inject
import kotlin.random.Random

internal class MainlandIdempotencyGenerator @Inject constructor(
    private val clock: Clock,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val random: Random
) : IdempotencyGenerator {
    // Key is the current time, the device serial number and a random alphanumeric suffix.
    override fun generateKey(): String {
        // Each of the 8 characters is drawn on its own from 62 alphanumerics, so the suffix has
        // 62^8 possible values.
        val randomString = List(LENGTH) {
            VALID_CHARS.random(random)
        }.joinToString("")
        // No separators are added: time 1000, serial S1 and suffix abc12XYZ give 1000S1abc12XYZ.
        return clock.currentTimeMillis().toString() + deviceInfoRepository.getSerialNumber() + randomString
    }

    companion object {
        private const val LENGTH = 8
        private val VALID_CHARS = ('0'..'9') + ('A'..'Z') + ('a'..'z')
    }
}
