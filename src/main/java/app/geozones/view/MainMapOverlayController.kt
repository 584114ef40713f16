package app.geozones.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.maps.dpToPx
import geo.camera.ReportItem
import mapview.MapImpl
import qm.MapOverlayController
import ru.fennenia.skif.features.map_feature.presentation.MapFragment

/**
 * The geozone details' view of the app's map: the zone's shape itself is the map's selected
 * geozone (the details select it when they load it); its bounds are brought into view here.
 */
internal class MainMapOverlayController(private val map: MapImpl) : MapOverlayController {

    override fun add(item: ReportItem) = map.showBounds(item, true, 48.dpToPx)

    /** The camera is left where it is. */
    override fun remove(item: ReportItem) = Unit

    companion object {
        /** The controller of the activity's map, or null while no map is shown. */
        fun of(fragment: Fragment): MainMapOverlayController? =
            mapFragments(fragment.requireActivity().supportFragmentManager)
                .firstNotNullOfOrNull { it.mapView }
                ?.let(::MainMapOverlayController)

        private fun mapFragments(manager: FragmentManager): List<MapFragment> =
            manager.fragments.flatMap { listOfNotNull(it as? MapFragment) + mapFragments(it.childFragmentManager) }
    }
}
