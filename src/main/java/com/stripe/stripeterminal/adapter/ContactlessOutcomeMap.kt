/*
 * Holds one compile-time string constant, className, in a singleton object.
 */
package com.stripe.stripeterminal.adapter

object ContactlessOutcomeMap {
    const val className = "com.s.i.Stripe"
}
