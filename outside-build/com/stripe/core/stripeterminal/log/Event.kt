/*
 * Records one timed logging event and turns it into an EventResultPb message. Callers create it
 * with a start time, call end() when the work finishes, then call toProto(); a later end()
 * overwrites the earlier values.
 */
package com.stripe.core.stripeterminal.log

import com.stripe.proto.api.gator.EventResultPb

class Event private constructor(
    val event: String,
    val scope: String,
    val domain: String,
    val startTimeMs: Long
) {
    companion object {
        private const val SUCCESS = "success"

        fun create(event: String, scope: String, domain: String, startTimeMs: Long): Event {
            return Event(event, scope, domain, startTimeMs)
        }
    }

    private var duration: Long = 0
    private var outcome: String? = null
    private var result: EventResult? = null

    fun end(endTimeMs: Long, errorCode: String? = null) {
        result = if (errorCode != null) EventResult.ERROR else EventResult.OK
        // For example, a start of 1000 and an end of 1250 give a duration of 250.
        duration = endTimeMs - startTimeMs
        outcome = errorCode ?: SUCCESS
    }

    fun toProto(): EventResultPb {
        return EventResultPb(
            event = event,
            scope = scope,
            domain = domain,
            duration = duration,
            outcome = outcome ?: "",
            result = when (result) {
                // Before end() runs, result is null, so the event is sent as OK with an empty
                // outcome and zero duration.
                EventResult.OK, null -> EventResultPb.Result.OK
                EventResult.ERROR -> EventResultPb.Result.ERROR
            }
        )
    }

    enum class EventResult {
        OK, ERROR
    }
}
