/*
 * Composes the help center body inside a lambda that receives padding values. It first decides
 * whether this recomposition can be skipped. Otherwise it passes the view model, nav controller,
 * collection ids and a start label to the help center navigation graph.
 */
package io.intercom.android.sdk.m5.helpcenter

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavHostController
import io.intercom.android.sdk.helpcenter.collections.HelpCenterViewModel

@OptIn(ComposeCompilerApi::class)
internal class HelpCenterScreenNavGraph(
    private val collectionIds: List<String>,
    private val viewModel: HelpCenterViewModel,
    private val navController: NavHostController
) : Function3<PaddingValues, Composer?, Int, Unit> {
    override fun invoke(it: PaddingValues, composer: Composer?, changed: Int) {
        // Mark the padding argument as changed or unchanged before checking whether to skip
        val dirty = if ((changed and 0xe) == 0) (if (composer!!.changed(it)) 4 else 2) or changed else changed
        // Masking with 0x5b keeps bits 0, 1, 3, 4 and 6, and a result of 18 means that among them
        // only bits 1 and 4 are set. For example, padding reported unchanged sets bit 1 (value 2),
        // and with bit 4 also set the result is 18. Even then, the group is skipped only if the
        // composer is also skipping.
        if ((dirty and 0x5b) == 18 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1678591340, changed, -1,
                    "io.intercom.android.sdk.m5.helpcenter.HelpCenterScreen.<anonymous>.<anonymous> (HelpCenterScreen.kt:45)"
                )
            }
            it.calculateTopPadding()
            // Exactly one id picks "COLLECTION"; any other count, including zero, picks
            // "COLLECTIONS". So ["a"] gives COLLECTION and ["a","b"] gives COLLECTIONS.
            HelpCenterNavGraph(
                viewModel,
                navController,
                if (collectionIds.size == 1) "COLLECTION" else "COLLECTIONS",
                collectionIds,
                composer,
                4168
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
