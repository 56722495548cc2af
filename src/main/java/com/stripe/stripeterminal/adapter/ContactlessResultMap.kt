/*
 * Groups five compile-time string constants in one object: className plus four get-prefixed
 * entries, all with distinct values.
 */
package com.stripe.stripeterminal.adapter

object ContactlessResultMap {
    const val className = "com.s.i.accounts"
    const val getCryptogram = "Billing"
    const val getEmvBlob = "Build"
    const val getEncryptedTrack2 = "As"
    const val getOutcome = "Dashboard"
}
