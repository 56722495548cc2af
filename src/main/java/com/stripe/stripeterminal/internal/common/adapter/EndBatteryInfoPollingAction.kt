/*
 * Defines a no-arg action whose invoke does nothing when called.
 */
package com.stripe.stripeterminal.internal.common.adapter

private object EndBatteryInfoPollingAction : () -> Unit {
    override fun invoke() {
    }
}
