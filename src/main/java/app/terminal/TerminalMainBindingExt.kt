package app.terminal

import android.widget.TextView
import ru.fennenia.skif.databinding.FragmentTerminalMainBinding

// The terminal screen's text views under the names the screen code uses.

/** Tracking server address. */
val FragmentTerminalMainBinding.serverText: TextView get() = tvServer

/** Minimum distance between two points. */
val FragmentTerminalMainBinding.distanceText: TextView get() = tvDistance

/** Minimum time between two points. */
val FragmentTerminalMainBinding.timeText: TextView get() = tvTime

/** Whether the phone is verified and may act as a terminal. */
val FragmentTerminalMainBinding.phoneStatusText: TextView get() = tvPhoneStatus
