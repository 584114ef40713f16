package app.ui.binding

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

/**
 * Makes view bindings of one layout; [inflateMethod] is the binding class's static inflate
 * method that does it.
 */
abstract class BindingInflater<VB : ViewBinding>(val inflateMethod: Method) {

    /** A new binding of the layout, inflated with [inflater] and not attached to a parent. */
    abstract fun inflate(inflater: LayoutInflater): VB
}
