/*
 * Attached to ErrorStateLambda's error content through layout.c.a, it stores tp3.f(it.a()) as a
 * Float in errorHeightPx, which feeds the centring spacer.
 */
package io.intercom.android.sdk.m5.home.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import mdi.sdk.c55
import mdi.sdk.tp3
import mdi.sdk.v54

internal class ErrorHeightChangedLambda(
    private val errorHeightPx: c55,
) : Lambda<Unit>(1), Function1<v54, Unit> {
    override fun invoke(it: v54) {
        errorHeightPx.setValue(tp3.f(it.a()).toFloat())
    }
}
