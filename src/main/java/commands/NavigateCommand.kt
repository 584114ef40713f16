package commands

import com.github.terrakok.cicerone.Forward

/** Opens a screen on top of the current stack. */
typealias NavigateCommand = Forward
