package navigation2

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

/**
 * navigateTo with the clear-container flag given at the call: the same forward as [navigate]
 * (with [clearContainer] false the fragment is added over the current one).
 */
fun Router.navigateTo(screen: Screen, clearContainer: Boolean) = navigate(screen, clearContainer)
