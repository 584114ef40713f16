package app.geozones.coroutines

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import dev.chrisbanes.insetter.InsetterDsl
import geozone.GeozoneListItem

// The geozone list screen's calls, in the form it makes them: its row delegates and listeners are
// given as the (untyped) lambda objects of their parts.

/**
 * The delegate of one kind of geozone list row: inflated by [viewBinding], matched by [on], set up
 * by [initializerBlock], with the inflater of the parent given by [layoutInflater].
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun DslViewBindingListAdapterDelegate(
    viewBinding: Function2<*, *, *>,
    on: Function3<*, *, *, *>,
    initializerBlock: Function1<*, *>,
    layoutInflater: Function1<*, *>,
): AdapterDelegate<List<GeozoneListItem>> =
    adapterDelegateViewBinding<GeozoneListItem, GeozoneListItem, ViewBinding>(
        viewBinding = { inflater, parent -> (viewBinding as Function2<Any?, Any?, Any?>).invoke(inflater, parent) as ViewBinding },
        on = { item, items, position -> (on as Function3<Any?, Any?, Any?, Any?>).invoke(item, items, position) as Boolean },
        layoutInflater = { parent: ViewGroup -> (layoutInflater as Function1<Any?, Any?>).invoke(parent) as LayoutInflater },
        block = { (initializerBlock as Function1<Any?, Any?>).invoke(this) },
    )

/** Runs [listener] (a no-argument lambda object) on every load state change of the list. */
fun PagingDataAdapter<*, *>.addLoadStateListener(listener: Function0<*>) =
    addLoadStateListener { _ -> listener.invoke() }

/** The geozone list is padded at the bottom by the navigation bar, so its last rows stay reachable. */
object RecyclerInsetsListener : (InsetterDsl) -> Unit {
    override fun invoke(insetter: InsetterDsl) {
        insetter.type(navigationBars = true) {
            padding(bottom = true)
        }
    }
}
