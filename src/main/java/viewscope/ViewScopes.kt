package viewscope

import android.view.View
import scope.viewScope
import kotlinx.coroutines.CoroutineScope

object ViewScopes {
    /** The coroutine scope of the view; see View.viewScope. */
    @JvmStatic
    fun of(view: View): CoroutineScope = view.viewScope
}
