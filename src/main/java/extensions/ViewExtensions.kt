package extensions

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

/** The lifecycle owner of the tree this view is attached to, or null while it has none. */
fun View.findLifecycleOwner(): LifecycleOwner? = findViewTreeLifecycleOwner()
