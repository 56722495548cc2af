/*
 * Holds one composable lambda, created once through composableLambdaInstance under key 987792333,
 * that renders WrapReportingText with the fixed text "Hello there". Its text style comes from
 * TextStyle.c, built on a style read from MaterialTheme with the current composer, and most of its
 * other arguments are left at zero or null. The call runs between trace start and end markers only
 * while tracing is active.
 */
package io.intercom.android.sdk.m5.home.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import e1.ColorDefaults
import e2.FontDefaults
import h0.MaterialTheme
import z1.TextStyle

internal object `ComposableSingletons$WrapReportingTextKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        987792333,
        false)
    { composer: Composer, i: Int ->
        // Nothing changed and the composer allows skipping: jump past this group.
        if ((i and 0xb) == 2 && composer.skipping) {
            // Skipping keeps the output from the previous composition and emits nothing new for
            // this group.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress())
                traceEventStart(
                    987792333,
                    i,
                    -1,
                    "io.intercom.android.sdk.m5.home.components.ComposableSingletons" +
                            "\$WrapReportingTextKt.lambda-1.<anonymous> (WrapReportingText.kt:40)",
                )
            // The theme style is read through the lambda's own composer, so this call can only run
            // inside composition; the same composer and the trailing integers are handed to
            // WrapReportingText unchanged.
            WrapReportingText(
                null,
                "Hello there",
                ColorDefaults.b.i(),
                TextStyle.c(
                    MaterialTheme.a.c(composer, MaterialTheme.b).j(),
                    0L,
                    0L,
                    FontDefaults.b.a(),
                    null,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    null,
                    4194299,
                    null),
                null,
                composer,
                432,
                17,
            )
            // Closes the trace section from above, again only while tracing is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>
}
