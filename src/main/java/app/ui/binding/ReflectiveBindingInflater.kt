package app.ui.binding

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

/**
 * Expects a static inflate(LayoutInflater, ViewGroup?, Boolean); a mismatched method fails only
 * when inflate is called.
 */
class ReflectiveBindingInflater<VB : ViewBinding>(
    private val method: Method
) : BindingInflater<VB>(method) {

    // Calls the binding's static inflate(inflater, parent = null, attachToParent = false).
    @Suppress("UNCHECKED_CAST")
    override fun inflate(inflater: LayoutInflater): VB =
        method.invoke(null, inflater, null, false) as VB
}
