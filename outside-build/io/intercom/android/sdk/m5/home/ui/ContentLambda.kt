/*
 * Composable body for the Content state of HomeUiState: a column whose first child is the content
 * header and whose second is HomeContentScreen, which gets the home state and all seven click
 * callbacks. The header opacity comes from getHeaderContentOpacity, fed by scrollState.n() and
 * headerHeightPx. A ContentHeaderChangedLambda on that same header writes back into
 * headerHeightPx, so the holder is both read and written here. dirtyFlags is re-packed into
 * HomeContentScreen's flag argument.
 */
package io.intercom.android.sdk.m5.home.ui

import androidx.compose.foundation.s
import androidx.compose.ui.e
import androidx.compose.ui.node.c

import io.intercom.android.sdk.blocks.lib.models.TicketType
import io.intercom.android.sdk.m5.home.states.HomeUiState
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt
import io.intercom.android.sdk.models.Conversation

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

import mdi.sdk.au0
import mdi.sdk.c55
import mdi.sdk.el
import mdi.sdk.j64
import mdi.sdk.k19
import mdi.sdk.nh
import mdi.sdk.p8
import mdi.sdk.rx7
import mdi.sdk.tq0
import mdi.sdk.uk
import mdi.sdk.v54
import mdi.sdk.vq0
import mdi.sdk.vt0
import mdi.sdk.vu0
import mdi.sdk.xs4
import mdi.sdk.xt0
import mdi.sdk.z8

internal class ContentLambda(
    private val homeState: HomeUiState,
    private val scrollState: s,
    private val headerHeightPx: c55,
    private val topPadding: Float,
    private val onMessagesClicked: Function0<Unit>,
    private val onHelpClicked: Function0<Unit>,
    private val onTicketsClicked: Function0<Unit>,
    private val onTicketItemClicked: Function1<String, Unit>,
    private val onNewConversationClicked: Function0<Unit>,
    private val onConversationClicked: Function1<Conversation, Unit>,
    private val onTicketLinkClicked: Function1<TicketType, Unit>,
    private val dirtyFlags: Int,
) : Lambda<Unit>(3), Function3<nh, xt0?, Int, Unit> {
    override fun invoke(scope: nh, composer: xt0?, changed: Int) {
        if (au0.I()) {
            au0.T(1587725453, changed, -1, "io.intercom.android.sdk.m5.home.ui.HomeScreen.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:168)")
        }
        val homeState = this.homeState
        // For any other state the column is skipped and only the au0 calls run.
        if (homeState is HomeUiState.Content) {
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
            // The hash is written through updater.s and updater.o only when updater.g() is true or
            // updater.A() differs from compositeKeyHash, so an equal stored hash skips both
            // writes.
            if (updater.g() || updater.A() != compositeKeyHash) {
                updater.s(compositeKeyHash)
                updater.o(compositeKeyHash, setCompositeKeyHash)
            }
            skippableUpdate.invoke(rx7.a(rx7.b(composer)), composer, 0)
            composer.z(2058660585)
            val columnScope = vq0.a
            // Header fades out as the content scrolls
            val headerModifier: e = z8.a(modifier, HomeScreenKt.getHeaderContentOpacity(scrollState.n(), (headerHeightPx.getValue() as Number).toFloat()))
            composer.z(1157296644)
            val headerChanged = composer.S(headerHeightPx)
            var onHeaderSized = composer.A()
            // A new ContentHeaderChangedLambda is built and handed to composer.s only when
            // headerChanged is true or composer.A() returns the same object as xt0.a_4.a().
            // Otherwise the object from composer.A() is reused, so the header keeps one callback
            // across calls.
            if (headerChanged || onHeaderSized === xt0.a_4.a()) {
                onHeaderSized = ContentHeaderChangedLambda(headerHeightPx)
                composer.s(onHeaderSized)
            }
            composer.R()
            val sizedHeaderModifier = androidx.compose.ui.layout.c.a(headerModifier, onHeaderSized as Function1<v54, Unit>)
            HomeHeaderKt.HomeContentHeader_6a0pyJM(sizedHeaderModifier, homeState.header, topPadding, composer, 64, 0)
            // Change flags of the callbacks, realigned to HomeContentScreen's parameter slots
            val shiftedDirty = dirtyFlags shl 3
            // Bit groups move as follows: 0x70 goes to 0x380, 0x380 to 0x1c00, 0x1c00 to 0xe000
            // and 0xe000 to 0x70000 through the shl 3. 0x380000 and 0x1c00000 stay in place,
            // 0x70000000 drops to 0xe000000 through shr 3, and 0x40 is always set. All other bits
            // are discarded. Example: dirtyFlags 0x10 gives shiftedDirty 0x80, which falls inside
            // 0x380, so the argument is 0xC0.
            HomeContentScreenKt.HomeContentScreen(null, homeState, onMessagesClicked, onHelpClicked, onTicketsClicked, onTicketItemClicked, onNewConversationClicked, onConversationClicked, onTicketLinkClicked, composer, (shiftedDirty and 0x70000) or ((shiftedDirty and 0x380) or 0x40 or (shiftedDirty and 0x1c00) or (0xe000 and shiftedDirty)) or (0x380000 and dirtyFlags) or (0x1c00000 and dirtyFlags) or (0xe000000 and (dirtyFlags shr 3)), 1)
            // The closing R, t, R, R line up one for one with the z, z, G, z calls that opened the
            // column, read in reverse order. The inner z(1157296644) has already closed with its
            // own R().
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
