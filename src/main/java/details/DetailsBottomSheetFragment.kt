package details

import android.view.View
import androidx.fragment.app.Fragment
import app.map.focus.BottomSheetProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mplus.skif_ktz.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import mapfocus.MapFocusHost
import mapfocus.MapFocusProvider
import ru.fennenia.skif.core.map.BottomSheetMapFocusProvider
import ru.fennenia.skif.util.extenstions.findMapFragment

/**
 * Base of the detail screens that the main flow shows as a sheet over the map (unit, geozone,
 * notification, track). The layout is fragment_bottom_sheet_container: a coordinator holding the
 * sheet; the screen's content is a child fragment put into the sheet by [showFragment]. The main
 * flow recognises these screens by this type and gives them the sheet transition. The content
 * reaches the sheet's behaviour ([BottomSheetProvider]) and focuses the map under the sheet
 * ([MapFocusHost]) through this screen.
 */
abstract class DetailsBottomSheetFragment :
    Fragment(R.layout.fragment_bottom_sheet_container), GeneratedComponentManager<Any>,
    BottomSheetProvider, MapFocusHost {

    private val componentLock = Any()

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /** The Hilt component of this fragment, created on first use. */
    final override fun generatedComponent(): Any {
        val manager = componentManager ?: synchronized(componentLock) {
            componentManager ?: FragmentComponentManager(this).also { componentManager = it }
        }
        return manager.generatedComponent()
    }

    /** Injects this screen's dependencies; the Hilt base calls it once, on the first attach. */
    abstract fun inject()

    /** Shows [fragment] as the sheet's content, replacing the content shown before. */
    fun showFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.bottom_sheet_fragment_container, fragment)
            .commit()
    }

    /** The behaviour of this screen's sheet (the view must exist). */
    override fun getBottomSheetBehavior(): BottomSheetBehavior<*> =
        BottomSheetBehavior.from(requireView().findViewById<View>(R.id.bottom_sheet))

    /**
     * Centers positions in the part of the map the sheet leaves visible; null without a view. The
     * map is looked up on each call, so focus does nothing while there is no map.
     */
    override fun mapFocusProvider(): MapFocusProvider? = view?.let { root ->
        BottomSheetMapFocusProvider(root.findViewById(R.id.bottom_sheet), root) { findMapFragment()?.mapView }
    }
}
