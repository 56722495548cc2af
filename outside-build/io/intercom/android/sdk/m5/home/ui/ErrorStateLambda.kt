/*
 * Composable body for the Error state of HomeUiState: a column holding the error header, a spacer,
 * and HomeErrorContent for homeState.errorState. HeaderHeightChangedLambda on the header writes
 * into headerHeightPx, and ErrorHeightChangedLambda on the error content writes into
 * errorHeightPx. The spacer height is derived from both values, topPadding and
 * boxWithConstraintsScope.f(), which places the error content midway in the height left over.
 * onCloseClick goes only to the error header.
 */
package io.intercom.android.sdk.m5.home.ui

import androidx.compose.foundation.layout.o
import androidx.compose.ui.e
import androidx.compose.ui.node.c

import io.intercom.android.sdk.m5.components.ErrorState
import io.intercom.android.sdk.m5.home.states.HomeUiState
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

import mdi.sdk.au0
import mdi.sdk.c55
import mdi.sdk.el
import mdi.sdk.g18
import mdi.sdk.j64
import mdi.sdk.k19
import mdi.sdk.nh
import mdi.sdk.ov1
import mdi.sdk.p8
import mdi.sdk.p90
import mdi.sdk.rx7
import mdi.sdk.t12
import mdi.sdk.tq0
import mdi.sdk.uk
import mdi.sdk.v54
import mdi.sdk.vq0
import mdi.sdk.vt0
import mdi.sdk.vu0
import mdi.sdk.xs4
import mdi.sdk.xt0
import mdi.sdk.xu0

internal class ErrorStateLambda(
    private val homeState: HomeUiState,
    private val headerHeightPx: c55,
    private val topPadding: Float,
    private val onCloseClick: Function0<Unit>,
    private val dirtyFlags: Int,
    private val errorHeightPx: c55,
    private val boxWithConstraintsScope: p90,
) : Lambda<Unit>(3), Function3<nh, xt0?, Int, Unit> {
    override fun invoke(scope: nh, composer: xt0?, changed: Int) {
        if (au0.I()) {
            au0.T(681452821, changed, -1, "io.intercom.android.sdk.m5.home.ui.HomeScreen.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:119)")
        }
        val homeState = this.homeState
        // For any other state the column is skipped and only the au0 calls run.
        if (homeState is HomeUiState.Error) {
            val modifier = e.a_4
            // Inlined Column: measure policy, layout node creation and content
            composer!!.z(-483455358)
            val measurePolicy: xs4 = tq0.a(el.a.g(), p8.a_4.k(), composer, 0)
            composer.z(-1323940314)
            val compositeKeyHash = vt0.a(composer, 0)
            val localMap: vu0 = composer.q()
            val nodeFactory: c.a = c.y0
            val constructor = nodeFactory.a()
            val skippableUpdate = j64.b(modifier)
            if (composer.l() !is uk) {
                vt0.c()
            }
            composer.G()
            if (composer.g()) {
                composer.K(constructor)
            } else {
                composer.r()
            }
            val updater = k19.a(composer)
            k19.b(updater, measurePolicy, nodeFactory.e())
            k19.b(updater, localMap, nodeFactory.g())
            val setCompositeKeyHash = nodeFactory.b()
            if (updater.g() || updater.A() != compositeKeyHash) {
                updater.s(compositeKeyHash)
                updater.o(compositeKeyHash, setCompositeKeyHash)
            }
            skippableUpdate.invoke(rx7.a(rx7.b(composer)), composer, 0)
            composer.z(2058660585)
            val columnScope = vq0.a
            composer.z(1157296644)
            val headerChanged = composer.S(headerHeightPx)
            var onHeaderSized = composer.A()
            // A new HeaderHeightChangedLambda is built only when headerChanged is true or
            // composer.A() returns xt0.a_4.a(); otherwise the stored object is reused.
            if (headerChanged || onHeaderSized === xt0.a_4.a()) {
                onHeaderSized = HeaderHeightChangedLambda(headerHeightPx)
                composer.s(onHeaderSized)
            }
            composer.R()
            val headerModifier = androidx.compose.ui.layout.c.a(modifier, onHeaderSized as Function1<v54, Unit>)
            // The flag argument keeps only the dirtyFlags bits 0xe000000, moved down 15 places
            // into 0x1c00; for example 0x2000000 shr 15 is 0x400, which passes the mask.
            HomeHeaderKt.HomeErrorHeader_942rkJo(headerModifier, homeState.header, topPadding, onCloseClick, composer, (dirtyFlags shr 15) and 0x1c00, 0)
            // Spacer that centres the error content in the remaining height
            val density = composer.D(xu0.g()) as ov1
            // If density.Z0(boxWithConstraintsScope.f()) is 2000, headerHeightPx is 400 and
            // errorHeightPx is 600, half the remainder is (2000 - 400 - 600) / 2 = 500. That value
            // goes through density.O0 before topPadding is subtracted, and the result is wrapped
            // by t12.g and passed to o.i.
            g18.a(o.i(modifier, t12.g(density.O0((density.Z0(boxWithConstraintsScope.f()) - (headerHeightPx.getValue() as Number).toFloat() - (errorHeightPx.getValue() as Number).toFloat()) / 2) - topPadding)), composer, 0)
            val errorState: ErrorState = homeState.errorState
            composer.z(1157296644)
            val errorChanged = composer.S(errorHeightPx)
            var onErrorSized = composer.A()
            // errorHeightPx gets its own callback, rebuilt only when errorChanged is true or
            // composer.A() returns xt0.a_4.a().
            if (errorChanged || onErrorSized === xt0.a_4.a()) {
                onErrorSized = ErrorHeightChangedLambda(errorHeightPx)
                composer.s(onErrorSized)
            }
            composer.R()
            HomeErrorContentKt.HomeErrorContent(errorState, androidx.compose.ui.layout.c.a(modifier, onErrorSized as Function1<v54, Unit>), composer, 0, 0)
            // The closing R, t, R, R line up with the z, z, G, z calls that opened the column,
            // taken in reverse order.
            composer.R()
            composer.t()
            composer.R()
            composer.R()
        }
        if (au0.I()) {
            au0.S()
        }
    }
}
