package io.intercom.android.sdk.m5.helpcenter

import androidx.navigation.NavHostController

internal class HelpCenterScreenCloseAction(
    private val navController: NavHostController,
    private val onCloseClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        closeOrNavigateBack()
    }

    // Closes the help center on the first screen, otherwise navigates back.
    fun closeOrNavigateBack() {
        // With no previous back stack entry this is the first screen, so the close callback runs
        // instead of popping an empty stack.
        if (navController.previousBackStackEntry == null) {
            onCloseClick()
        } else {
            navController.popBackStack()
        }
    }
}
