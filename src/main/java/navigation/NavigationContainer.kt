package navigation

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router

/** A local navigation container: a router plus the holder its navigator is attached to. */
typealias NavigationContainer = Cicerone<Router>
