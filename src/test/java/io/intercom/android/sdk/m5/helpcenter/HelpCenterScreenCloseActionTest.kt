package io.intercom.android.sdk.m5.helpcenter

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.mockito.Mockito.mock
import org.mockito.Mockito.never
import org.mockito.Mockito.verify
import org.mockito.Mockito.`when`

class HelpCenterScreenCloseActionTest {
    @Test
    fun closesOnTheFirstScreenAndGoesBackOtherwise() {
        val navController = mock(NavHostController::class.java)
        var closes = 0
        val closeAction = HelpCenterScreenCloseAction(navController) { closes++ }

        closeAction()
        assertEquals(1, closes)
        verify(navController, never()).popBackStack()

        `when`(navController.previousBackStackEntry).thenReturn(mock(NavBackStackEntry::class.java))
        closeAction()
        assertEquals(1, closes)
        verify(navController).popBackStack()
    }
}
