/*
 * Draws the help center top bar, passing it a close action built from the nav controller and close
 * callback and a second action built from the context. The close action calls the close callback
 * when there is no previous back stack entry and otherwise pops the back stack.
 */
package io.intercom.android.sdk.m5.helpcenter

import android.content.Context
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavHostController
import io.intercom.android.sdk.m5.helpcenter.components.HelpCenterTopBar

@OptIn(ComposeCompilerApi::class)
internal class HelpCenterScreenTopBar(
    private val navController: NavHostController,
    private val onCloseClick: () -> Unit,
    private val context: Context
) : Function2<Composer?, Int, Unit> {
    /**
     * Masking with 0xb keeps bits 0, 1 and 3, and a value of 2 means only bit 1 is set among them.
     * The group is skipped only in that case and only while the composer is skipping.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        // Skip when nothing changed since the last composition
        if ((changed and 0xb) == 2 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1903891059, changed, -1,
                    "io.intercom.android.sdk.m5.helpcenter.HelpCenterScreen.<anonymous>.<anonymous> (HelpCenterScreen.kt:34)"
                )
            }
            // Both action objects are created anew on every composition that is not skipped.
            HelpCenterTopBar(
                HelpCenterScreenCloseAction(navController, onCloseClick),
                HelpCenterScreenTopBarAction(context),
                composer,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
