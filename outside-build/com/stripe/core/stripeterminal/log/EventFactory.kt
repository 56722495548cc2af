/*
 * Creates Events stamped with the injected clock's current time in milliseconds, so callers pass
 * only event, scope and domain.
 */
package com.stripe.core.stripeterminal.log

import com.stripe.core.time.Clock

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventFactory @Inject constructor(
    private val clock: Clock
) {
    fun create(event: String, scope: String, domain: String): Event {
        return Event.create(event, scope, domain, clock.currentTimeMillis())
    }
}
