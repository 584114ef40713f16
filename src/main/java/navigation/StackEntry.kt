package navigation

import com.github.terrakok.cicerone.Screen

/** The screens [FragmentNavigator] opens: Cicerone's screen types under the names it uses. */
typealias AppScreen = Screen
typealias ActivityScreen = com.github.terrakok.cicerone.androidx.ActivityScreen
typealias FragmentScreen = com.github.terrakok.cicerone.androidx.FragmentScreen

/** A screen's name is its Cicerone screen key; it tags the fragment and names its back stack entry. */
val Screen.name: String get() = screenKey

/**
 * One entry of [FragmentNavigator]'s copy of the back stack. Its text, the back stack entry's name,
 * is the screen name followed by the one-character [Type.symbol] of the transaction type.
 */
data class StackEntry(val name: String, val type: Type) {
    enum class Type(val symbol: Char) { ADD('+'), REPLACE('=') }

    override fun toString(): String = name + type.symbol
}
