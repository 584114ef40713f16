/*
 * Shows the details of one geozone inside a bottom sheet and draws that zone on a map owned by an
 * ancestor fragment. The view model is shared with the parent fragment, and its state is collected
 * while the fragment is started. For each non-null state, the code waits for the ancestor bottom
 * sheet to collapse, then fills the text and image views. It then posts an overlay update to the
 * nearest MapOverlayHost and starts the enter transition that was postponed in onCreate.
 */
package app.geozones.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.map.focus.BottomSheetProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mplus.skif_ktz.R
import geo.camera.ReportItem
import kotlinx.coroutines.flow.collectLatest
import app.geozone2.GeoZoneType
import l2.toGeoZoneType
import ol.ReportItemFactory
import map.gestures.VisibilityCheck
import app.maps.setOnDebouncedClickListener
import qm.MapOverlayHost
import ru.fennenia.skif.databinding.FragmentGeozoneDetailsContentBinding
import ru.fennenia.skif.features.geozones_feature.presentation.details.GeozoneDetailsViewModel
import ru.fennenia.skif.model.GeoZone
import ru.fennenia.skif.util.extenstions.launchOnStarted
import util.date.DateFormats
import bottomsheet.awaitState
import images.geoZoneIconRequest as iconRequestBuilder

class GeozoneFragment : HiltBaseFragment(), VisibilityCheck {

    private val binding by viewBinding(FragmentGeozoneDetailsContentBinding::bind)

    /**
     * Scoped to the parent fragment so both share one state; requireParentFragment throws if this
     * fragment has no parent.
     */
    private val viewModel: GeozoneDetailsViewModel by viewModels(ownerProducer = { requireParentFragment() })

    // Nearest ancestor fragment that hosts the map overlay
    private val parentCallback: MapOverlayHost? by lazy {
        // Walks up the parent chain and keeps the first MapOverlayHost found; if none is found it
        // stays null and every overlay call becomes a no-op.
        var fragment: Fragment? = parentFragment
        while (fragment != null) {
            if (fragment is MapOverlayHost) return@lazy fragment
            fragment = fragment.parentFragment
        }
        null
    }

    // Bottom sheet behavior of the nearest ancestor that provides one
    private val bottomSheetProvider: BottomSheetBehavior<*>? by lazy {
        // Same walk, returning the first BottomSheetProvider's behavior; null skips the collapse
        // wait.
        var fragment: Fragment? = parentFragment
        while (fragment != null) {
            if (fragment is BottomSheetProvider) return@lazy fragment.getBottomSheetBehavior()
            fragment = fragment.parentFragment
        }
        null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transition is started only after a non-null state has been bound.
        postponeEnterTransition()
    }

    override fun isContentVisible(): Boolean {
        return false
    }

    private fun updateGeozoneOverlay(geozone: GeoZone? = null, addToMap: Boolean = false) {
        // An explicit geozone wins; otherwise the current state's zone is used, and with neither
        // there is no shape.
        val geoZoneType = (geozone ?: viewModel.state.value?.geozone)?.toGeoZoneType()
        val reportItem = when (geoZoneType) {
            is GeoZoneType.Circle -> ReportItemFactory.ofCircle(
                radius = geoZoneType.radius,
                center = geoZoneType.center
            )
            is GeoZoneType.Line -> ReportItemFactory.ofPoints(geoZoneType.points)
            is GeoZoneType.Point -> ReportItem(geoZoneType.position, geoZoneType.position)
            is GeoZoneType.Polygon -> ReportItemFactory.ofPoints(geoZoneType.points)
            // A point becomes a ReportItem whose two arguments are the same position, and a line
            // or polygon is built from its points.
            null -> null
        }
        reportItem?.let {
            if (addToMap) {
                parentCallback?.getController()?.add(it)
            } else {
                // With addToMap false, the same shape is removed instead.
                parentCallback?.getController()?.remove(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        launchOnStarted {
            // collectLatest cancels a block that is still suspended, including the collapse wait,
            // when a newer state arrives.
            viewModel.state.collectLatest { geozoneDetailsUIModel ->
                if (geozoneDetailsUIModel == null) return@collectLatest
                bottomSheetProvider?.awaitState(BottomSheetBehavior.STATE_COLLAPSED)
                binding.tvName.text = geozoneDetailsUIModel.geozone.name
                binding.tvShape.text = geozoneDetailsUIModel.geozone.type?.value
                // The type key picks the shape icon; a null or unknown key falls back to the pin.
                binding.ivShape.setImageResource(
                    when (geozoneDetailsUIModel.geozone.type?.key) {
                        "circle" -> R.drawable.ic_circle
                        "line" -> R.drawable.ic_line
                        "polygon" -> R.drawable.ic_polygon
                        else -> R.drawable.ic_geozone_pin
                    }
                )
                // The swatch is hidden without a color key; Color.parseColor throws on a string it
                // cannot parse.
                binding.ivColor.isVisible = geozoneDetailsUIModel.geozone.color?.key != null
                geozoneDetailsUIModel.geozone.color?.key?.let { binding.ivColor.setBackgroundColor(Color.parseColor(it)) }
                val imageRequest = iconRequestBuilder(geozoneDetailsUIModel.geozone, requireContext())
                    .target(binding.ivType)
                    .build()
                // Through context?, nothing loads if the fragment is already detached.
                context?.imageLoader?.enqueue(imageRequest)
                binding.tvType.text = geozoneDetailsUIModel.geozone.icon?.value
                binding.tvArea.text = geozoneDetailsUIModel.areaUnit.format(geozoneDetailsUIModel.geozone.area)
                // The perimeter is divided by 1000 before formatting, so 2500.0 becomes 2.5; a
                // null perimeter shows 0.
                binding.tvPerimeter.text = getString(
                    R.string.perimeter_info,
                    DateFormats.numberFormat.format((geozoneDetailsUIModel.geozone.perimeter ?: 0.0) / 1000)
                )
                // The overlay update runs after the pending layout pass: the zone is shown on the map.
                binding.root.post {
                    updateGeozoneOverlay(geozoneDetailsUIModel.geozone, addToMap = true)
                }
                startPostponedEnterTransition()
            }
        }
        // Clicks within 500 ms are debounced, and with no argument the zone from the current
        // view-model state is re-added.
        binding.root.setOnDebouncedClickListener(500L) {
            updateGeozoneOverlay(addToMap = true)
        }
    }

}
