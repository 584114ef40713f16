/*
 * Builds the AR screen: a labels view driven by device sensors, and a child Google map on which
 * units from ARViewModel.points are drawn as markers. onViewCreated wires the distance slider,
 * builds the labels view and asks for the map asynchronously. onMapReady then configures the map
 * and collects points, keeping two structures in step for each unit inside the visible region: the
 * markers map keyed by unit id and the labels adapter's unit list. addMarker draws a tinted,
 * scaled unit icon onto a background bitmap and records the marker, while updateMapBounds fits the
 * camera around a location and hands the same distance to the labels view. onDestroyView saves the
 * slider value and tears down the map and the labels observer.
 */
package app.ar

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.hardware.SensorManager
import android.os.Bundle
import android.os.RemoteException
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import search.SearchKeys
import app.map4.UnitLabelAdapter
import app.callbacks.UpdateUnitCallable
import app.geo.computeOffset
import app.listeners.MapListener
import app.units.getUnitColor
import app.units.setTint
import app.maps.dpToPx
import app.util.parseCoordinates
import app.util.runWithPermissions
import arlabels.component.ARLabelsComponent
import arlabels.component.ActivityLifecycleProvider
import arlabels.sensor.ArSensorController
import arlabels.sensor.SensorManagerSource
import arlabels.sensor.SensorSourceAdapter
import arlabels.source.SensorSource
import app.ar.labels.LabelsViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.mplus.skif_ktz.R
import kotlinx.coroutines.flow.collectLatest
import ru.fennenia.skif.application.Application
import ru.fennenia.skif.databinding.FragmentArBinding
import ru.fennenia.skif.features.ar_feature.presentation.ARViewModel
import ru.fennenia.skif.model.SkifUnit

/**
 * Implements OnMapReadyCallback so that getMapAsync in onViewCreated hands the map back to
 * onMapReady; until then map stays null and addMarker returns without drawing.
 */
class ARFragment : InjectableFragment(), OnMapReadyCallback {

    val binding by viewBinding(FragmentArBinding::bind)
    val viewModel by viewModels<ARViewModel>()
    private var map: GoogleMap? = null
    var lastLocation: LatLng? = null
    private var mapFragment: SupportMapFragment? = null

    /**
     * Marker currently drawn for each unit id; only addMarker fills it, and onMapReady reads it to
     * tell whether a unit is new, unchanged or needs redrawing.
     */
    private val markers = mutableMapOf<String, MarkerHolder>()
    /**
     * Holds -1 until onViewCreated stores the real orientation, after which onConfigurationChanged
     * compares against it.
     */
    private var orientation = -1

    /**
     * Built lazily on first access; asks for updates every 5000 ms and only after a move of at
     * least 15 meters.
     */
    val locationRequest by lazy {
        LocationRequest.create().apply {
            setPriority(100)
            setSmallestDisplacement(15f)
            setInterval(5000L)
        }
    }

    /**
     * One adapter instance is shared by the labels view and the points collector in onMapReady, so
     * units added there show up as AR labels.
     */
    private val labelsAdapter by lazy { UnitLabelAdapter(UnitLabelClickHandler(this)) }

    /**
     * Created lazily and needs an attached context on first access; setupLabels builds its own
     * SensorSource instead of using this one.
     */
    val sensorSource by lazy {
        SensorSource(requireContext().applicationContext)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        SearchKeys.logScreen("ArFragment")
        binding.slider.addOnChangeListener(SliderListener(0, this))
        // launchWhenStarted suspends the slider setup while the view lifecycle is below STARTED
        // and cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { SetupUiSlider(this@ARFragment).setupUi() }
        setupLabels()
        mapFragment = (childFragmentManager.findFragmentById(R.id.ar_map) as SupportMapFragment)
        mapFragment?.getMapAsync(this)
        // Stored so that onConfigurationChanged can tell an orientation change from other
        // configuration changes.
        orientation = resources.configuration.orientation
    }

    /**
     * Each call builds a fresh labels component and view model. The view model gets the host
     * activity's SensorManager and WindowManager, and requireNotNull throws
     * IllegalArgumentException if either service is unavailable.
     */
    private fun setupLabels() {
        val labelsActivityLifecycleProvider = object : ActivityLifecycleProvider {
            override fun activity() = requireActivity() as AppCompatActivity
            override fun lifecycleOwner() = viewLifecycleOwner
        }
        binding.labels.arLabelsComponent = ARLabelsComponent(labelsActivityLifecycleProvider)
        binding.labels.viewModel = LabelsViewModel(
            ArSensorController(
                sensorManagerSource = SensorManagerSource(
                    sensorManager = requireNotNull(
                        ContextCompat.getSystemService(
                            labelsActivityLifecycleProvider.activity(),
                            SensorManager::class.java
                        )
                    ),
                    windowManager = requireNotNull(
                        ContextCompat.getSystemService(
                            labelsActivityLifecycleProvider.activity(),
                            WindowManager::class.java
                        )
                    )
                ),
                sensorSource = SensorSourceAdapter(
                    SensorSource(labelsActivityLifecycleProvider.activity().applicationContext)
                )
            )
        )

        // The labels view observes the view lifecycle owner returned by the provider;
        // onDestroyView removes the same observer.
        binding.labels.arLabelsComponent.provider.lifecycleOwner().lifecycle.addObserver(binding.labels)

        binding.labels.checkPermissions()
        binding.labels.adapter = labelsAdapter
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        // Only an orientation flip rebuilds the labels; other configuration changes keep the
        // existing component.
        if (orientation != this.orientation) {
            this.orientation = orientation
            setupLabels()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { SetUpMapState(googleMap, this@ARFragment).setUpMap() }
        // Each listener setup turns a checked RemoteException into the unchecked
        // RuntimeRemoteException from the maps model package.
        try {
            googleMap.uiSettings.isMyLocationButtonEnabled = false
        } catch (e: RemoteException) {
            throw com.google.android.gms.maps.model.RuntimeRemoteException(e)
        }
        try {
            googleMap.setOnMarkerClickListener(UpdateUnitCallable(23))
        } catch (e: RemoteException) {
            throw com.google.android.gms.maps.model.RuntimeRemoteException(e)
        }
        try {
            googleMap.setOnMapClickListener(MapListener(1, this))
        } catch (e: RemoteException) {
            throw com.google.android.gms.maps.model.RuntimeRemoteException(e)
        }

        // Moves the Google watermark to the bottom end corner of the map
        val watermark = mapFragment?.view?.findViewWithTag<View>("GoogleWatermark")
        // The cast expects the watermark's parent to be a RelativeLayout. A rule value of 0
        // removes that rule, so the start and top anchors are dropped before the end and bottom
        // anchors are set.
        val params = watermark?.layoutParams as RelativeLayout.LayoutParams
        params.addRule(RelativeLayout.ALIGN_PARENT_START, 0)
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
        params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        watermark!!.layoutParams = params

        runWithPermissions(
            this,
            arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"),
            CheckPermissionCoroutine(googleMap, this)
        )

        // collectLatest cancels work on a list as soon as a newer one arrives, so only the latest
        // points finish updating markers and labels.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.points.collectLatest { list ->
                val points = list.filter { !it.position.isNullOrEmpty() }
                points.forEach { unit ->
                    val position = unit.position!!.parseCoordinates()
                    // Units outside the current visible bounds are left untouched, with no marker
                    // or label added or changed; if the map or its projection is null, the
                    // comparison with true fails and the unit is skipped.
                    if (map?.projection?.visibleRegion?.latLngBounds?.contains(position) == true) {
                        if (markers.containsKey(unit.id)) {
                            val markerHolder = markers[unit.id]
                            // Units whose marker position and icon did not change are skipped
                            if (markerHolder == null || (
                                        markerHolder.marker.position == position &&
                                                markerHolder.hasIcon == (unit.iconDrawable != null)
                                        )
                            ) {
                                return@forEach
                            }
                            // For a changed unit, the label with the same id is replaced in place,
                            // stopping at the first match; if none matches, the list stays as it
                            // was but the marker is still redrawn.
                            val labelsAdapter = labelsAdapter
                            val arUnit = UnitLabelAdapter.toArUnit(unit)
                            for (i in labelsAdapter.units.indices) {
                                val item = labelsAdapter.units[i]
                                if (item.locationData.id == unit.id) {
                                    labelsAdapter.units[i] = arUnit
                                    break
                                }
                            }
                            // The old marker is removed from the map before addMarker draws its
                            // replacement and overwrites the entry in markers.
                            markerHolder.marker.remove()
                        } else {
                            // A unit with no marker yet gets a new label appended.
                            labelsAdapter.units.add(UnitLabelAdapter.toArUnit(unit))
                        }
                        addMarker(position, unit)
                    }
                }
            }
        }
    }

    /**
     * Returns early once onDestroyView has set map to null. If the background drawable is missing,
     * the icon passed to MarkerOptions is null, and the maps library then draws its default
     * marker.
     */
    private fun addMarker(lng: LatLng, unit: SkifUnit) {
        val map = map ?: return
        val marker = MarkerOptions().run {
            val context = requireContext()
            val bg: Drawable? =
                ResourcesCompat.getDrawable(context.resources, R.drawable.bg_marker_small, context.theme)
            val backgroundBitmap: Bitmap? = bg?.toBitmap()
            val unitIcon = unit.iconDrawable
            unitIcon?.setTint(unit.getUnitColor(Application.context))
            val iconBitmap: Bitmap? = unitIcon?.mutate()?.let { icon ->
                val iconBitmap = icon.toBitmap()
                val iconWidth: Int
                val iconHeight: Int
                val aspectRatio = iconBitmap.width.toFloat() / iconBitmap.height
                // Fits the longer side to dpToPx(20) and keeps the aspect ratio. A 40×20 icon has
                // ratio 2.0, so if dpToPx(20) were 60 the result would be 60×30, and a 20×40 icon
                // would give 30×60; toInt drops any fraction.
                if (aspectRatio >= 1) {
                    iconWidth = dpToPx(20)
                    iconHeight = (iconWidth / aspectRatio).toInt()
                } else {
                    iconHeight = dpToPx(20)
                    iconWidth = (iconHeight * aspectRatio).toInt()
                }

                Bitmap.createScaledBitmap(iconBitmap, iconWidth, iconHeight, true).also {
                    it.setTint(unit.getUnitColor(Application.context))
                }
            }
            // Falls back to the plain background when the unit has no icon drawable.
            val markerIcon: BitmapDescriptor? = if (iconBitmap != null && backgroundBitmap != null) {
                BitmapDescriptorFactory.fromBitmap(backgroundBitmap.overlay(iconBitmap))
            } else {
                backgroundBitmap?.let { BitmapDescriptorFactory.fromBitmap(it) }
            }
            icon(markerIcon)
            position(lng)
        }
        map.addMarker(marker)?.run {
            // hasIcon is stored so the change check in onMapReady redraws a unit whose icon
            // drawable appears or disappears even when its position is unchanged.
            markers[unit.id] = MarkerHolder(this, unit.iconDrawable != null)
        }
    }

    // Draws the icon over the marker background, centered in the round upper part
    private fun Bitmap.overlay(icon: Bitmap): Bitmap {
        val markerWidth = width
        val markerHeight = height
        val iconWidth = icon.width
        val iconHeight = icon.height
        // The result copies the background's size and config, and the background is drawn first so
        // the icon lands on top.
        val result = Bitmap.createBitmap(markerWidth, markerHeight, config)
        Paint().strokeWidth = 1f
        val canvas = Canvas(result)
        val canvasWidth = canvas.width.toFloat()
        val canvasHeight = canvas.height.toFloat()
        canvas.drawBitmap(this, 0f, 0f, null)
        val halfWidth = canvasWidth / 2
        canvas.rotate(-0f, halfWidth, canvasHeight - canvasWidth + halfWidth)
        // Centers the icon horizontally and places its centre markerWidth/2 above the bottom edge.
        // For a 40×60 background and a 20×10 icon, x = 10 and y = 20 + 20 − 5 = 35, so the icon's
        // centre sits at (20, 40).
        canvas.drawBitmap(
            icon,
            (markerWidth - iconWidth) * 0.5f,
            markerWidth * 0.5f + (markerHeight - markerWidth) - iconHeight * 0.5f,
            null
        )
        return result
    }


    override fun onDestroyView() {
        // The slider value is saved first, while binding is still reachable, and the whole
        // teardown runs before super.onDestroyView.
        viewModel.setArDistance(binding.slider.value)
        map?.clear()
        mapFragment?.onDestroyView()
        // With map set to null, a late addMarker call returns without drawing.
        map = null
        binding.labels.run {
            viewModel.release()
            // Mirrors the addObserver call in setupLabels, using the same provider's lifecycle
            // owner.
            arLabelsComponent.provider.lifecycleOwner().lifecycle.removeObserver(this)
        }
        super.onDestroyView()
    }

    /** Shows the tapped unit's last-point columns in a dialog (see [UnitLabelClickHandler]). */
    fun onUnitLabelClick(unit: ru.fennenia.skif.model.ARUnit) {
        // Creates a new handler for each tap instead of reusing the one given to labelsAdapter.
        UnitLabelClickHandler(this).invoke(unit)
    }

    /**
     * Bearings 90 and 270 give points due east and due west of lng at the given distance, and the
     * camera animates to bounds holding both, with 20 px padding. If lng is null, the camera stays
     * put but maxDistance is still set, and toInt truncates, so 250.9 becomes 250.
     */
    fun updateMapBounds(lng: LatLng?, distance: Float) {

        val east = lng?.computeOffset(distance, 90.0)
        val west = lng?.computeOffset(distance, 270.0)

        if (west != null && east != null) {
            map?.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    boundsOf(
                        east,
                        west
                    ), 20
                )
            )
        }
        binding.labels.maxDistance = distance.toInt()
    }


    /** The bounds that hold both points (south-west and north-east corners from their extremes). */
    private fun boundsOf(a: LatLng, b: LatLng): LatLngBounds = LatLngBounds.builder().include(a).include(b).build()

    /**
     * Pairs a drawn marker with whether the unit had an icon drawable at the time it was drawn.
     */
    data class MarkerHolder(
        val marker: Marker,
        val hasIcon: Boolean
    )


}
