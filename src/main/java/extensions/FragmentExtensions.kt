package extensions

import androidx.fragment.app.Fragment
import uistate.Activatable

/**
 * True when the fragment takes the back press itself: it is [Activatable] and, asked through
 * isActive, handled the press (for example by going back in its own child back stack).
 */
val Fragment.isBackAllowed: Boolean
    get() = (this as? Activatable)?.isActive == true
