/*
 * Composable body for the close button area: toComposeColor merges thisWith's backgroundColor and
 * backgroundOpacity into one colour, c.d applies it to a modifier chain built from e.a_4 through
 * thisBox.g, and layout.f.a receives that chain with the caller's composer.
 */
package io.intercom.android.sdk.m5.home.ui

import androidx.compose.foundation.c
import androidx.compose.foundation.layout.o
import androidx.compose.ui.e

import io.intercom.android.sdk.m5.home.states.HomeUiState
import io.intercom.android.sdk.utilities.ColorExtensionsKt

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

import mdi.sdk.au0
import mdi.sdk.n90
import mdi.sdk.nh
import mdi.sdk.p8
import mdi.sdk.xt0

internal class CloseButtonLambda(
    private val thisBox: n90,
    private val thisWith: HomeUiState.Content.ContentHeader.CloseButtonColor,
) : Lambda<Unit>(3), Function3<nh, xt0?, Int, Unit> {
    override fun invoke(scope: nh, composer: xt0?, changed: Int) {
        // Both au0 blocks are guarded by au0.I(), and the label passed to au0.T names
        // HomeScreen.kt:233 as the place of this block.
        if (au0.I()) {
            au0.T(-448362369, changed, -1, "io.intercom.android.sdk.m5.home.ui.HomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:233)")
        }
        androidx.compose.foundation.layout.f.a(c.d(thisBox.g(o.f(e.a_4, 0.0f, 1, null), p8.a_4.e()), ColorExtensionsKt.toComposeColor(thisWith.backgroundColor, thisWith.backgroundOpacity), null, 2, null), composer, 0)
        if (au0.I()) {
            au0.S()
        }
    }
}
