/*
 * Groups six compile-time string constants in one singleton object.
 */
package com.stripe.stripeterminal.adapter

object CotsAdapterMap {
    const val className = "com.s.i.accessories"
    const val activateReader = "Build"
    /**
     * This repeats activateReader's value, and setLogger repeats disconnectReader's, so a value
     * alone does not identify a member.
     */
    const val collectPaymentMethod = "Build"
    const val disconnectReader = "Connect"
    const val discoverReaders = "Billing"
    const val setLogger = "Connect"
}
