/*
 * Hosts a map screen that can switch between Google and OSM providers, driven by the view model's
 * map type and data connection flows. When the view is created it starts listening with no
 * presenter, so a provider is chosen before any map exists. Once the map reports ready, a
 * presenter is built from the factory and listening restarts against that presenter's map. Each
 * restart cancels the previous job, so only one pair of collectors runs. On view destruction the
 * presenter's jobs are cancelled and it is dropped.
 */
package ru.fennenia.skif.features.map_feature.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.GoogleMap
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mapprovider.MapProvider
import app.map3.MapController
import app.maps.MapType
import app.maps.tileSourceOf
import app.map2.GoogleMapView
import mapview.MapImpl
import app.map2.OsmMapView
import app.map6.MapPresenter
import app.map6.MapPresenterFactory
import app.map.ui.HiltMapFragment
import ru.fennenia.skif.databinding.FragmentMapBinding
import search.SearchKeys

@AndroidEntryPoint
internal class MapFragment: HiltMapFragment(0) {

    private val viewModel: MapViewModel by viewModels()
    private val binding by viewBinding<MapFragment, FragmentMapBinding> { FragmentMapBinding.bind(it.requireView()) }

    @Inject lateinit var mapControllerFactory: MapPresenterFactory
    @Inject lateinit var mapTileSource: MapController
    /**
     * Null until the map ready callback fires, and again after onDestroyView.
     */
    private var controller: MapPresenter? = null
    /**
     * Parent job of both collectors, replaced on every listenMapType call.
     */
    private var listenJob: Job? = null


    /**
     * Null before the map is ready, since it reads through the presenter.
     */
    val mapView: MapImpl? get() = controller?.map

    /**
     * The map is captured once per call, so the collectors compare against the map that existed
     * when listening began; a newer map is seen only after another call.
     */
    private fun listenMapType(controller: MapPresenter? = null) {
        val controller = controller ?: this.controller
        val map = controller?.map
        listenJob?.cancel()

        listenJob = viewLifecycleOwner.lifecycleScope.launch {
            // Collectors run only while the view is at least STARTED and restart each time it
            // returns there.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){
                launch {
                    viewModel.mapTypeFlow.collect { mapType ->
                        if (mapType == null) return@collect
                        controller?.updateVisibleBounds()

                        if (!mapType.isGoogle) viewModel.mapInteractor.prepareOsm()

                        // With no map yet, the type only selects the provider.
                        if (map == null) {
                            if (!mapType.isGoogle) {
                                binding.mapView.setMapType(MapProvider.OSM)
                            } else  {
                                binding.mapView.setMapType(MapProvider.GOOGLE)
                            }
                        } else {
                            // A provider mismatch swaps the provider instead of restyling the
                            // current map.
                            if (mapType.isGoogle && map is OsmMapView) {
                                binding.mapView.setMapType(MapProvider.GOOGLE)
                            } else if (!mapType.isGoogle && map is GoogleMapView) {
                                binding.mapView.setMapType(MapProvider.OSM)
                            } else {
                                if (mapType.isGoogle && map is GoogleMapView) {
                                    // Google types other than these three map to null and are
                                    // ignored.
                                    val googleType = when (mapType) {
                                        MapType.NORMAL -> GoogleMap.MAP_TYPE_NORMAL
                                        MapType.SATELLITE -> GoogleMap.MAP_TYPE_SATELLITE
                                        MapType.HYBRID -> GoogleMap.MAP_TYPE_HYBRID
                                        else -> null
                                    }
                                    googleType?.let(map::setMapType)
                                } else if (!mapType.isGoogle && map is OsmMapView){
                                    // An OSM type with no tile source ends this emission without
                                    // changes.
                                    val source = mapType.tileSourceOf() ?: return@collect
                                    map.setTileSource(source)
                                }
                            }
                        }
                    }
                }
                launch {
                    // Only an OSM map reacts; with a Google map or no map this flow changes
                    // nothing.
                    viewModel.dataConnectionFlow.collect { useDataConnection ->
                        if (map is OsmMapView) {
                            map.map.setUseDataConnection(!useDataConnection)
                            (map.map.tileProvider as? org.osmdroid.tileprovider.MapTileProviderBase)?.setUseDataConnection(useDataConnection)
                        }
                    }
                }
            }
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        SearchKeys.logEvent(SearchKeys.Key.ScreenName("MapFragment"))
        // Map view state is restored before any listener can set the provider.
        binding.mapView.resetMapView(savedInstanceState)
        binding.overlay.applyInsetter {
            type(statusBars = true) {
                padding()
            }
        }
        listenMapType()
        binding.mapView.setMapReadyCallback { map ->
            controller = mapControllerFactory.create(map, viewLifecycleOwner)
            listenMapType(controller)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
        // Launched in viewModelScope so the bounds update is not cancelled along with the view
        // lifecycle.
        viewModel.viewModelScope.launch {
            controller?.updateVisibleBounds()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onDestroyView() {
        // Presenter work is cancelled before the reference is cleared and the map view destroyed.
        controller?.cancelAllJobs()
        controller = null
        binding.mapView.onDestroy()
        super.onDestroyView()
    }
}
