package io.intercom.android.sdk.m5.helpcenter

import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HelpCenterScreenCloseActionTest {
    @Navigator.Name("screen")
    private class ScreenNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)

        override fun navigate(
            destination: NavDestination,
            args: Bundle?,
            navOptions: NavOptions?,
            navigatorExtras: Extras?
        ) = destination
    }

    @Test
    fun goesBackToTheFirstScreenThenCloses() {
        val navController = NavHostController(RuntimeEnvironment.getApplication())
        val screens = ScreenNavigator()
        navController.navigatorProvider.addNavigator(screens)
        val graph = NavGraph(navController.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
        graph.addDestination(screens.createDestination().apply { route = "articles" })
        graph.addDestination(screens.createDestination().apply { route = "article/42" })
        graph.setStartDestination("articles")
        navController.graph = graph
        // The back stack is now articles, then article/42.
        navController.navigate("article/42")
        var closes = 0
        // The action pops the back stack when there is somewhere to go back to, and otherwise
        // calls the lambda. The first call pops to articles without closing. The second, at the
        // start screen, closes and stays put.
        val closeAction = HelpCenterScreenCloseAction(navController) { closes++ }

        closeAction()
        assertEquals("articles", navController.currentDestination?.route)
        assertEquals(0, closes)

        closeAction()
        assertEquals("articles", navController.currentDestination?.route)
        assertEquals(1, closes)
    }
}
