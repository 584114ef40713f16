package app.router

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

/** Opens [screens] one on top of the other, the last one shown (a chain of forwards). */
fun Router.navigateAll(vararg screens: Screen) = newChain(*screens)
