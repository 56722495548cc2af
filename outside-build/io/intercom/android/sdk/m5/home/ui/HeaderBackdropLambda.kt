/*
 * Composable body that reads the current HomeUiState from uiState on each call and draws
 * HomeHeaderBackdrop only for the Content state. The backdrop gets the content header's
 * headerBackdropStyle, a size taken from headerHeightPx through density.O0, and a
 * HeaderBackdropClickLambda bound to homeViewModel. Any other state draws no backdrop.
 */
package io.intercom.android.sdk.m5.home.ui

import io.intercom.android.sdk.m5.home.HomeViewModel
import io.intercom.android.sdk.m5.home.states.HomeUiState
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderBackdropKt

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

import mdi.sdk.au0
import mdi.sdk.c55
import mdi.sdk.d58
import mdi.sdk.nh
import mdi.sdk.ov1
import mdi.sdk.xt0
import mdi.sdk.xu0

internal class HeaderBackdropLambda(
    private val uiState: d58,
    private val homeViewModel: HomeViewModel,
    private val headerHeightPx: c55,
) : Lambda<Unit>(3), Function3<nh, xt0?, Int, Unit> {
    override fun invoke(scope: nh, composer: xt0?, changed: Int) {
        if (au0.I()) {
            au0.T(1523279263, changed, -1, "io.intercom.android.sdk.m5.home.ui.HomeScreen.<anonymous>.<anonymous> (HomeScreen.kt:97)")
        }
        when (val state = uiState.getValue()) {
            is HomeUiState.Content -> {
                // A fresh HeaderBackdropClickLambda is built on every call here, unlike the size
                // callbacks in ContentLambda and ErrorStateLambda, which are reused through
                // composer.A().
                val headerBackdropStyle = state.header.headerBackdropStyle
                // Header height in pixels converted back to dp for the backdrop
                HomeHeaderBackdropKt.HomeHeaderBackdrop__orJrPs((composer!!.D(xu0.g()) as ov1).O0((headerHeightPx.getValue() as Number).toFloat()), headerBackdropStyle, HeaderBackdropClickLambda(homeViewModel), composer, 0)
            }
            else -> {
            }
        }
        if (au0.I()) {
            au0.S()
        }
    }
}
