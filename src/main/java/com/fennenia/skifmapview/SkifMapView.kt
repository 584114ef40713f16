/*
 * Hosts one map child chosen by a type, read from the first SkifMapView attribute (0 is OSM, 1 is
 * Google) or given to setMapType. The init block only reads the type, so nothing is shown until
 * resetMapView builds the child. After that, the host forwards onResume, onPause and onDestroy.
 * setMapType tears down the old map and rebuilds, and every map built gets the stored ready
 * callback.
 */
package com.fennenia.skifmapview

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import callbacks.MapReadyCallback
import maps.MapType
import app.map2.GoogleMapView
import mapviews.MapImpl
import app.map2.OsmMapView
import com.mplus.skif_ktz.R

class SkifMapView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Stays null when the attribute is absent or out of range; resetMapView then returns without
     * building a map.
     */
    private var mapType: MapType? = null

    private var mapImpl: MapImpl? = null
    internal var pendingCallback: MapReadyCallback? = null

    init {

        // Resolve the given xml attributes.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SkifMapView,
            0,
            0
        ).apply {
            try {
                // -1 is the default when the attribute is missing, and it falls to the else
                // branch, which keeps the current null.
                val type = getInteger(
                    0,
                    -1
                )
                Log.d("skif_map_view", "obtainAttributes: attribute type $type")
                mapType = when (type) {
                    0 -> MapType.OSM
                    1 -> MapType.GOOGLE
                    else -> mapType
                }
            } finally {
                // Runs in finally so the typed array is returned even if reading throws.
                recycle()
            }
        }
    }

    fun getMapType(): MapType? = mapType

    fun setMapType(mapType: MapType) {
        // Setting the same type keeps the existing map and its state.
        if (mapType == this.mapType) return
        this.mapType = mapType
        val oldMapView = mapImpl
        oldMapView?.onPause()
        oldMapView?.onStop()
        oldMapView?.onDestroy()
        // A null bundle forces a new child. For example, OSM to GOOGLE removes the OsmMapView and
        // adds a GoogleMapView.
        resetMapView(null)
    }

    fun resetMapView(savedInstanceState: Bundle?) {
        // With a saved state, the existing child is kept and only onCreate is replayed with the
        // bundle.
        if (savedInstanceState == null) {
            removeAllViews()
            val v = when (mapType) {
                MapType.OSM -> OsmMapView(this.context)
                MapType.GOOGLE -> GoogleMapView(this.context)
                else -> return
            }
            mapImpl = v
            addView(v)
        }
        mapImpl?.onCreate(savedInstanceState)
        // A map built while the host is already started gets onResume here, since the host's own
        // onResume has passed. Without a lifecycle owner this is false.
        val isResumed: Boolean = findViewTreeLifecycleOwner()?.lifecycle?.currentState?.isAtLeast(
            Lifecycle.State.STARTED
        ) ?: false
        if (isResumed) {
            mapImpl?.onResume()
        }
        pendingCallback?.let { callback ->
            mapImpl?.onMapReady(callback)
        }
    }

    /**
     * Calls callback once the map is loaded. It is kept, so a map built later by setMapType gets
     * it too.
     */
    fun setMapReadyCallback(callback: MapReadyCallback) {
        pendingCallback = callback
        // If no map exists yet, the callback is only stored until resetMapView builds one.
        mapImpl?.onMapReady(callback)
    }

    fun onResume() {
        mapImpl?.onResume()
    }

    fun onPause() {
        mapImpl?.onPause()
    }

    /** Shuts the map down; the view is empty until resetMapView builds a new one. */
    fun onDestroy() {
        // Stops before destroying, in the same order setMapType uses.
        mapImpl?.onStop()
        mapImpl?.onDestroy()
        mapImpl = null
        removeAllViews()
    }
}
