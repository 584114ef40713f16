package app.commands

import app.navigation.DestinationFragmentFactory
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen

/** Screens the home screen opens through the main router. */
object RouterCommands {
    /**
     * The profile screen (DestinationFragmentFactory type 2, no argument), replacing the current
     * one; the billing screen is chained on top of it for a blocked company.
     */
    @JvmStatic
    fun clearStack(): Screen = FragmentScreen(null, true) { factory ->
        DestinationFragmentFactory(null, 2).create(factory) as Fragment
    }
}
