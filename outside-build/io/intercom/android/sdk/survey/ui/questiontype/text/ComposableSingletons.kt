/*
 * Keeps five function values, each built once by a gt0.c call given its own integer, false and one
 * of TextInputPillKt1 to TextInputPillKt5. Being properties of a nested object, all five are
 * created together the first time TextInputPillKt is touched, then shared by every reader.
 */
package io.intercom.android.sdk.survey.ui.questiontype.text

import kotlin.jvm.functions.Function2
import mdi.sdk.gt0
import mdi.sdk.xt0

object ComposableSingletons {
    // Composable lambdas kept once and reused by the text input pill.
    object TextInputPillKt{
        /**
         * Each field repeats this pattern, so adding one means a fresh integer plus its matching
         * value.
         */
        internal val lambda_1: Function2<xt0, Int, Unit> =
            gt0.c(
                945803686,
                false,
                TextInputPillKt1,
            )

        internal val lambda_2: Function2<xt0, Int, Unit> =
            gt0.c(
                689910305,
                false,
                TextInputPillKt2,
            )

        internal val lambda_3: Function2<xt0, Int, Unit> =
            gt0.c(
                2118555969,
                false,
                TextInputPillKt3,
            )

        internal val lambda_4: Function2<xt0, Int, Unit> =
            gt0.c(
                -1188061893,
                false,
                TextInputPillKt4,
            )

        internal val lambda_5: Function2<xt0, Int, Unit> =
            gt0.c(
                2136164475,
                false,
                TextInputPillKt5,
            )
    }
}
