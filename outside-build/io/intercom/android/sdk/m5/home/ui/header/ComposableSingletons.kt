/*
 * Builds four lambda values once, when HomeHeaderKt initializes, by passing gt0.c a fixed integer,
 * false and a HomeHeaderLambda object.
 */
package io.intercom.android.sdk.m5.home.ui.header

import mdi.sdk.gt0
import mdi.sdk.xt0

object ComposableSingletons {
  // Shared composable lambda instances used by the home header.
  object HomeHeaderKt {
    /**
     * Each field has this Function2<xt0, Int, Unit> type and differs only in its integer and
     * lambda object.
     */
    internal val lambda_1: Function2<xt0, Int, Unit> =
        gt0.c(409086005, false, HomeHeaderLambda1)

    internal val lambda_2: Function2<xt0, Int, Unit> =
        gt0.c(-2058941199, false, HomeHeaderLambda2)

    internal val lambda_3: Function2<xt0, Int, Unit> =
        gt0.c(-1926066300, false, HomeHeaderLambda3)

    internal val lambda_4: Function2<xt0, Int, Unit> =
        gt0.c(37843776, false, HomeHeaderLambda4)
  }
}
