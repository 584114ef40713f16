/*
 * Lets the user pick a rectangle on the app's main map, shows its centre on a mini map the user
 * cannot touch, estimates the tile count and size of a download, and enqueues a WorkManager job
 * that caches those tiles. onViewCreated waits for the fragment to start, finds the main map and
 * builds a CacheManager from its tile provider. It then wires the selector, zoom slider, map
 * listener and download button into two paths: centerMapOn plus changeInfoText for the preview,
 * and startDownload for the job. The Wi-Fi-only setting lives in the view model and decides both
 * the job's network constraint and the warning shown. onDestroyView detaches from the main map,
 * which outlives this view.
 */
package offlinemaps

import androidx.core.content.getSystemService
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.api.IGeoPoint
import androidx.fragment.app.Fragment
import app.map2.OsmMapView
import app.maps.formatFileSize
import app.maps.setOnDebouncedClickListener
import app.maps.showToast
import app.navigation.ScreenFactoryAdapterCreator
import app.ui.dialog.DismissClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import org.osmdroid.tileprovider.cachemanager.CacheManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mplus.skif_ktz.R
import commands.NavigateCommand
import dagger.hilt.android.AndroidEntryPoint
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.StatFs
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.osmdroid.events.MapListener as EventListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import com.github.terrakok.cicerone.Router
import network.ConnectionType
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import ru.fennenia.skif.databinding.FragmentOfflineDonwloadLayoutBinding
import ru.fennenia.skif.databinding.OfflineRegionSelectorLayoutBinding
import ru.fennenia.skif.features.home_feature.presentation.offile_maps.OfflineDownloadViewModel
import ru.fennenia.skif.features.home_feature.presentation.offile_maps.views.SelectRegionView
import ru.fennenia.skif.features.home_feature.presentation.offile_maps.worker.CacheMapWorker
import ru.fennenia.skif.util.extenstions.findMapFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.osmdroid.tileprovider.modules.SqlTileWriter
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import androidx.transition.TransitionManager

@AndroidEntryPoint
class OfflineDownloadFragment : HiltBaseFragment(), EventListener {
    val viewModel: OfflineDownloadViewModel by viewModels()

    /**
     * Binds the fragment's whole layout lazily on first read, so it may only be read while the
     * view exists.
     */
    private val rootBinding: FragmentOfflineDonwloadLayoutBinding by viewBinding { fragment: OfflineDownloadFragment ->
        FragmentOfflineDonwloadLayoutBinding.bind(fragment.requireView())
    }
    /**
     * Binds the region selector views found inside the same root view; assigned first in
     * onViewCreated, and any earlier read throws.
     */
    private lateinit var binding: OfflineRegionSelectorLayoutBinding

    private val workManager: WorkManager by lazy { WorkManager.getInstance(requireContext()) }

    /**
     * The main map found in onViewCreated, kept only so onDestroyView can remove this fragment's
     * map listener from it.
     */
    private var mapView: MapView? = null

    /**
     * Stays null until the main map is found; while null, changeInfoText computes nothing.
     */
    private var tileCacheManager: CacheManager? = null
    /**
     * Geographic point under the centre of the selection rectangle, set by centerMapOn on every
     * scroll or selection change.
     */
    @JvmField var selectedPoint: IGeoPoint? = null
    /**
     * Formatted size from the most recent estimate, passed to the worker; null if no estimate has
     * finished yet.
     */
    private var estimatedSize: String? = null

    /**
     * The estimate in flight, cancelled before each new one so only the latest selection writes to
     * the views.
     */
    private var infoTextJob: Job? = null

    /** The region selector part of the layout, as the Java listeners read it. */
    val regionBinding: OfflineRegionSelectorLayoutBinding get() = binding

    /**
     * Not assigned in this class; reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var router: Router

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = OfflineRegionSelectorLayoutBinding.bind(rootBinding.root)
        rootBinding.toolbar.setNavigationOnClickListener { router.exit() }
        rootBinding.toolbar.setOnMenuItemClickListener { item ->
            when {
                item.itemId == R.id.download_by_wifi -> {
                    item.isChecked = !item.isChecked
                    viewModel.setOfflineDownloadEnabled(item.isChecked)
                    true
                }
                else -> false
            }
        }
        binding.zoomSlider.setLabelFormatter {
            it.toInt().toString()
        }

        // The mini map only mirrors the selection, so touches, zoom buttons, pinch zoom and world
        // wrapping are all turned off.
        binding.miniMap.run {
            setOnTouchListener { _, _ -> true } // disable user interaction

            zoomController?.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
            setMultiTouchControls(false)

            isVerticalMapRepetitionEnabled = false
            isHorizontalMapRepetitionEnabled = false
        }
        // Runs once the view is started; if the found map is not an OsmMapView, the map setup is
        // skipped but the state collectors below still run.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            val fragment = findMapFragment()
            (fragment?.mapView as? OsmMapView)?.map?.let { map ->
                mapView = map

                // Uses the main map's own tile source, writer and zoom range, so estimates and
                // downloads match what the user sees.
                tileCacheManager = CacheManager(
                    map.tileProvider.tileSource,
                    map.tileProvider.tileWriter,
                    map.minZoomLevel.toInt(),
                    map.maxZoomLevel.toInt(),
                )
                // Gives the mini map the same zoom limits and tile source as the main map.
                binding.miniMap.run {
                    minZoomLevel = map.minZoomLevel
                    maxZoomLevel = map.maxZoomLevel
                    setTileSource(map.tileProvider.tileSource)
                }
                // Each change of the selection rectangle recentres the mini map and recomputes the
                // estimate.
                rootBinding.selectableView.listeners.add { _, rect ->
                    centerMapOn(map, rect)
                    changeInfoText(map)
                }
                // The download's zooms run from the source's minimum to the map's maximum; the
                // slider starts one above the minimum.
                binding.zoomSlider.run {
                    // Example: source minimum 0 and map maximum 19 give a slider from 0 to 19
                    // starting at 1; if both ends are equal, the coerce keeps the start at that
                    // value.
                    valueFrom = map.tileProvider.tileSource.minimumZoomLevel.toFloat()
                    valueTo = map.maxZoomLevel.toInt().toFloat()
                    stepSize = 1f
                    value = (valueFrom + 1).coerceAtMost(valueTo)
                }
                binding.zoomSlider.addOnChangeListener { _, _, _ ->
                    changeInfoText(map)
                }

                SqlTileWriter()

                // Posted so it runs after layout, when the selection rectangle and map projection
                // have real sizes.
                binding.miniMap.post {
                    map.addMapListener(this@OfflineDownloadFragment)
                    centerMapOn(map, rootBinding.selectableView.rect)
                    changeInfoText(map)
                }
                binding.btnDownload.setOnDebouncedClickListener(500L) {
                    startDownload(map)
                }
            }

            // The collectors stop below STARTED and restart on each return to STARTED, so the
            // views pick up the latest state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.mapState.collectLatest { mapSourceState ->
                        mapSourceState?.let {
                            binding.tvTileSource.text =
                                getString(it.displayNameRes)
                        }
                    }
                }

                launch {
                    viewModel.offlineDownloadEnabled.collectLatest { isMobileDownloadEnabled ->
                        rootBinding.toolbar.menu.findItem(R.id.download_by_wifi)?.isChecked =
                            isMobileDownloadEnabled
                    }
                }
            }
        }
    }
    /**
     * Converts the centre pixel of the selection rectangle on the main map into a geographic
     * point.
     */
    fun centerMapOn(mapView: MapView, rect: Rect) {
        selectedPoint = mapView.projection.fromPixels(rect.centerX(), rect.centerY())
        binding.miniMap.controller.setCenter(selectedPoint)
    }

    /** Recomputes the download estimate for the selection on [map] (see changeInfoText). */
    fun updateInfoText(map: MapView) = changeInfoText(map)

    /**
     * Runs on Dispatchers.Default and switches to the main thread only to touch views; it uses the
     * fragment's scope, not the view's.
     */
    private fun changeInfoText(map: MapView) {
        infoTextJob?.cancel()

        infoTextJob = lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                tileCacheManager ?: return@withContext

                val selectedSource = map.tileProvider.tileSource
                // The lower zoom is always the source minimum; only the upper zoom comes from the
                // slider.
                val minZoom = selectedSource.minimumZoomLevel
                val maxPossibleZoom = selectedSource.maximumZoomLevel
                val maxZoom = binding.zoomSlider.value.toInt()
                val boundingBox = runCatching { computeBoundingBox(map) }.getOrNull()
                    ?: return@withContext

                // Counts every tile covering the box at each zoom from minZoom to maxZoom
                // inclusive.
                val tilesCount = CacheManager.getTilesCoverage(
                    boundingBox,
                    minZoom,
                    maxZoom,
                ).size

                val tileDatabase = SqlTileWriter()
                // average size of a cached tile of this source, taken from the cache database
                val sourceTilesCount = tileDatabase.getRowCount(selectedSource.name()).toDouble()
                // The source row count cancels out, so this is the cache database file length
                // divided by its total row count; for example, 50,000,000 bytes over 1,000 rows
                // gives 50,000 bytes per tile, and 200 tiles give 10,000,000 bytes.
                val tileAverageSize =
                    sourceTilesCount / tileDatabase.getRowCount(null) * java.io.File(org.osmdroid.config.Configuration.getInstance().osmdroidTileCache, SqlTileWriter.DATABASE_FILENAME).length() / sourceTilesCount
                val totalEstimatedSizeBytes = (tileAverageSize * tilesCount).toLong()
                val formattedSize = formatFileSize(requireContext(), totalEstimatedSizeBytes)
                estimatedSize = formattedSize

                // The lower zoom is shown as the source minimum.
                val text = getString(
                    R.string.download_area_info_template,
                    minZoom,
                    maxZoom,
                    maxPossibleZoom,
                    tilesCount,
                    formattedSize,
                )

                // If there is no external files directory, the free-space check is skipped and the
                // button and error keep their previous state.
                val statFs = requireContext().getExternalFilesDir(null)?.let { dir ->
                    StatFs(dir.path)
                }
                statFs?.let {
                    // Example: 1,000,000 free blocks of 4,096 bytes give 4,096,000,000 bytes; an
                    // estimate above that hides the button behind the memory error.
                    val availableBytes = it.availableBlocksLong * it.blockSizeLong
                    val hasMemory = totalEstimatedSizeBytes <= availableBytes
                    withContext(Dispatchers.Main) {
                        TransitionManager.beginDelayedTransition(rootBinding.mainContainer, null)
                        binding.tvMemoryError.isVisible = hasMemory.not()
                        binding.btnDownload.isEnabled = hasMemory
                    }
                }
                withContext(Dispatchers.Main) {
                    binding.tvInfo.text = text
                }
            }
        }
    }

    /**
     * Maps the corners of the selection rectangle to geographic points; any exception, or a
     * missing projection, gives null.
     */
    private fun computeBoundingBox(mapView: MapView): BoundingBox? = runCatching {
        val projection = mapView.projection ?: return null

        // The estimate calls this off the main thread, where the binding delegate may not be read.
        val rect = ViewCompat.requireViewById<SelectRegionView>(requireView(), R.id.selectable_view).rect
        val topLeftGeoPoint: IGeoPoint = projection.fromPixels(rect.left, rect.top)
        val bottomRightGeoPoint: IGeoPoint = projection.fromPixels(rect.right, rect.bottom)
        // osmdroid takes the box as north, east, south, west, so the top-left corner supplies
        // north and west and the bottom-right corner supplies south and east.
        BoundingBox(
            topLeftGeoPoint.latitude,
            bottomRightGeoPoint.longitude,
            bottomRightGeoPoint.latitude,
            topLeftGeoPoint.longitude
        )
    }.getOrNull()

    /**
     * Only online sources whose policy allows bulk download are accepted; any other source shows a
     * toast and leaves the screen.
     */
    private fun startDownload(mapView: MapView) {
        val source = mapView.tileProvider.tileSource
        if (source !is OnlineTileSourceBase || !source.tileSourcePolicy.acceptsBulkDownload()) {
            showToast("Wrong Tile Source")
            requireActivity().onBackPressed()
            return
        }
        val minZoom = mapView.tileProvider.tileSource.minimumZoomLevel
        val maxZoom = binding.zoomSlider.value.toInt()
        val boundingBox = computeBoundingBox(mapView) ?: return
        // The worker reads these keys; the zoom range and box are the same ones the estimate used.
        val inputData = workDataOf(
            "min_zoom_key" to minZoom,
            "max_zoom_key" to maxZoom,
            "bounding_box_key" to boundingBox.toString(),
            "tile_source_name_key" to source.name(),
            "estimated_size_key" to estimatedSize
        )
        val isOnlyWifi = viewModel.offlineDownloadEnabled.value
        // With Wi-Fi-only on, the job waits for an unmetered network; otherwise any connection
        // will do. Both cases also wait until storage is not low.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(if (isOnlyWifi) NetworkType.UNMETERED else NetworkType.CONNECTED)
            .setRequiresStorageNotLow(true)
            .build()
        val workRequest = OneTimeWorkRequestBuilder<CacheMapWorker>()
            .setInputData(inputData)
            .addTag("CacheMapWorker")
            .setConstraints(constraints)
            .build()

        val connectivityManager = requireContext().getSystemService<ConnectivityManager>()

        // Wi-Fi wins over cellular and cellular over VPN; no manager, no active network or none of
        // these transports counts as not connected.
        val currentNetworkType = connectivityManager?.let { manager ->
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            networkCapabilities?.let {
                when {
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectionType.WI_FI
                    it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectionType.MOBILE
                    it.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> ConnectionType.VPN
                    else -> ConnectionType.NOT_CONNECTED
                }
            } ?: ConnectionType.NOT_CONNECTED
        }
        if (currentNetworkType != ConnectionType.NOT_CONNECTED) {
            // On a connection that is not Wi-Fi while Wi-Fi-only is on, the user must confirm; the
            // return stops the enqueue below, so the job is queued only from the dialog.
            if (isOnlyWifi && currentNetworkType != ConnectionType.WI_FI) {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.save_map_area)
                    .setMessage(R.string.warning_downloading_started_not_on_wifi)
                    .setNegativeButton(R.string.cancel, DismissClickListener())
                    .setPositiveButton(R.string.download) { _, _ -> workManager.enqueue(listOf(workRequest)); router.execute(NavigateCommand(FragmentScreen(null, true, ScreenFactoryAdapterCreator(4)))) }
                    .create()
                    .show()
                return
            }
        } else {
            // With no connection the job is still queued and waits for its constraints; the toast
            // only warns, adding " Wi-Fi" when Wi-Fi-only is on.
            var warning = getString(R.string.not_connection_download_warning)
            if (isOnlyWifi) {
                warning += " Wi-Fi"
            }
            showToast(warning)
        }
        workManager.enqueue(listOf(workRequest))
        router.execute(NavigateCommand(FragmentScreen(null, true, ScreenFactoryAdapterCreator(4))))
    }

    /**
     * Each zoom or scroll of the main map refreshes the estimate; both handlers return false.
     */
    override fun onZoom(event: ZoomEvent): Boolean {
        changeInfoText(event.source)
        return false
    }

    override fun onScroll(event: ScrollEvent): Boolean {
        centerMapOn(event.source, rootBinding.selectableView.rect)
        changeInfoText(event.source)
        return false
    }

    /**
     * The main map outlives this view, so its listener and the selector listeners are removed
     * here, or they would keep calling into views that no longer exist.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        rootBinding.selectableView.listeners.clear()
        mapView?.removeMapListener(this)
        mapView = null
    }

    /**
     * Exposes the binding property and the private download path to Java callers.
     */
    companion object {
        /** The view-binding delegated property of this fragment, as the Java listeners read it. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<Any>> =
            arrayOf<kotlin.reflect.KProperty<Any>>(OfflineDownloadFragment::rootBinding)

        /** Starts the tile download of [map]'s area, as from the download button. */
        @JvmStatic
        fun startDownload(fragment: OfflineDownloadFragment, map: MapView) = fragment.startDownload(map)
    }
}
