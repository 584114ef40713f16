package navigation2

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Opens [screen] on top of the stack (a forward). With [clearContainer] false the fragment is added
 * over the current one instead of replacing it; the flag overrides the screen's own.
 */
fun Router.navigate(screen: Screen, clearContainer: Boolean = true) {
    navigateTo(
        if (screen is FragmentScreen && screen.clearContainer != clearContainer)
            FragmentScreen(screen.screenKey, clearContainer) { screen.createFragment(it) }
        else screen
    )
}
