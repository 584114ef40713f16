package app.fragment.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Base of the app's fragments. [onFirstAttach] runs once for a new fragment, when it is first
 * created; a fragment restored from saved state (after a configuration change or process death)
 * does not run it again.
 */
abstract class BaseFragment : Fragment {

    constructor() : super()

    constructor(@LayoutRes layoutResId: Int) : super(layoutResId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) onFirstAttach()
    }

    /** Called once when the fragment is created for the first time. */
    open fun onFirstAttach() {}
}
