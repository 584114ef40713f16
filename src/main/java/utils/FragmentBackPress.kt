package utils

import androidx.fragment.app.Fragment
import uistate.Activatable

/**
 * Offers a back press to this fragment: a fragment that handles back itself ([Activatable], as the
 * flow fragments are) answers through isActive; true means it consumed the press.
 */
fun Fragment.handleBackPressed(): Boolean = (this as? Activatable)?.isActive() ?: false
