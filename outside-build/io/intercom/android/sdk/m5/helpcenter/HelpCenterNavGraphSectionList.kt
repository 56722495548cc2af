/*
 * Shows the help center section list as one destination of a navigation graph. It is called with
 * the animation scope, the back stack entry, the composer and a change mask, but reads neither the
 * scope nor the entry. It passes the view model and the first collection id to the section list
 * screen. It also builds a click handler from the view model and context and a back handler from
 * the nav controller.
 */
package io.intercom.android.sdk.m5.helpcenter

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import io.intercom.android.sdk.helpcenter.collections.HelpCenterViewModel

@OptIn(ComposeCompilerApi::class)
internal class HelpCenterNavGraphSectionList(
    private val viewModel: HelpCenterViewModel,
    private val collectionIds: List<String>,
    private val context: Context,
    private val navController: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
    /**
     * There is no skip check here, so the section list screen is called every time this runs.
     */
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer?,
        changed: Int
    ) {
        // Trace start and end are both guarded by the same check, so each started event gets a
        // matching end.
        if (isTraceInProgress()) {
            traceEventStart(
                1302260485, changed, -1,
                "io.intercom.android.sdk.m5.helpcenter.HelpCenterNavGraph.<anonymous>.<anonymous> (HelpCenterScreen.kt:120)"
            )
        }
        // first() throws NoSuchElementException on an empty list, so this destination needs at
        // least one id; any ids after the first are ignored.
        HelpCenterSectionListScreen(
            viewModel,
            collectionIds.first(),
            HelpCenterNavGraphSectionListOnClick(viewModel, context),
            HelpCenterNavGraphSectionListOnBack(navController),
            composer,
            8,
            0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
