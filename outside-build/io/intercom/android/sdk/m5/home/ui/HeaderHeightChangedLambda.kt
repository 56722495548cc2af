/*
 * Attached to ErrorStateLambda's error header through layout.c.a, it stores tp3.f(it.a()) as a
 * Float in headerHeightPx, which the centring spacer subtracts.
 */
package io.intercom.android.sdk.m5.home.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import mdi.sdk.c55
import mdi.sdk.tp3
import mdi.sdk.v54

internal class HeaderHeightChangedLambda(
    private val headerHeightPx: c55,
) : Lambda<Unit>(1), Function1<v54, Unit> {
    override fun invoke(it: v54) {
        headerHeightPx.value = tp3.f(it.a()).toFloat()
    }
}
