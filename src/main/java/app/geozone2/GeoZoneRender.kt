/*
 * Draws geozones from the map controller's state onto a map scope. geoZones() turns each state's
 * geozone set into a list of GeoZoneData and emits it twice: once right away, and once more after
 * icons for Point zones have loaded. flatMapLatest drops an unfinished icon load when the set
 * changes. onResult collects this flow into a cluster layer of name popups, but only when the
 * scope supports clustering. It also collects it into overlays that draw circles, lines, markers
 * and polygons, and there clustering decides whether polygons are drawn one by one or in a single
 * batch.
 */
package app.geozone2

import android.content.Context
import app.map.overlay.MapScope
import app.map.overlay.circle
import app.map.overlay.collectWhenStarted
import app.map.overlay.line
import app.map.overlay.marker
import app.map.overlay.overlay
import app.map.overlay.polygon
import l2.maxZoom
import l2.minZoom
import l2.toGeoZoneType
import app.map3.MapController
import app.map5.MapDataState
import app.maps.dpToPx
import app.ui.tooltip.PopupBuilder
import clusters.bind
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import geo.map.GeoPosition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.distinctUntilChanged
import listener.EventHandler
import logcat.logcat
import geo.convert.toLatLng
import ru.fennenia.skif.model.GeoZone
import kotlin.math.min

class GeoZoneRender(
    private val repository: MapController,
    private val context: Context
) : EventHandler {
    /**
     * Holds a geozone with its converted type; geoZones() uses the data-class copy to swap in a
     * loaded icon.
     */
    data class GeoZoneData(val geoZone: GeoZone, val typeData: GeoZoneType)

    override fun onResult(mapScope: MapScope) {
        if (mapScope.hasClusterSupport) {
            bind(mapScope.createLayer("geozoneNames", null), geoZones()) { data ->
                placeholder { null }
                items(data, { it.geoZone.id }) { geozone ->
                    val position = when (val td = geozone.typeData) {
                        is GeoZoneType.Circle -> {
                            td.center
                        }

                        is GeoZoneType.Line -> {
                            // Lines and polygons put their popup at the center of their bounding
                            // box, found by centerOf.
                            centerOf(td.points)
                        }

                        is GeoZoneType.Point -> {
                            td.position
                        }

                        is GeoZoneType.Polygon -> {
                            centerOf(td.points)
                        }
                    }
                    // The popup is anchored at horizontal 0.5, vertical 1 of its drawable, the
                    // same anchor the Point markers below use.
                    label = PopupBuilder().apply {
                        imageSource = position
                        drawableHolder = app.ui.tooltip.DrawableHolder(null, GeoZoneInfoDrawable(mapScope, geozone))
                        setAnchor(0.5f, 1f)
                    }
                }
            }
        }
        /**
         * This calls geoZones() again, so it is a separate collection from the label layer, with
         * its own upstream and its own icon loads.
         */
        mapScope.createOverlays(null).collectWhenStarted(geoZones(), false) { overlayManager, data ->
            overlayManager.logcat { "draw geozones ${data.size}" }
            // This list is filled only when clustering is supported, and then drawn as one overlay
            // after the loop.
            val polygonsList = ArrayList<GeoZoneType.Polygon>()
            data.forEach { item ->
                when (val type = item.typeData) {
                    is GeoZoneType.Circle -> {
                        overlayManager.circle(type.radius, type.center) {
                            label = type.geoZone.name
                            minZoom = type.geoZone.minZoom()
                            maxZoom = type.geoZone.maxZoom()
                        }
                    }

                    is GeoZoneType.Line -> {
                        // The zone's width is capped at 20 dp in pixels, and 8 dp is used when it
                        // has none; if 20.dpToPx() is 40, a width of 50 draws at 40 and a width of
                        // 30 stays 30.
                        val lineWidth = type.geoZone.width?.let { min(it.toFloat(), 20.dpToPx().toFloat()) }
                            ?: 8.dpToPx().toFloat()
                        overlayManager.line {
                            label = type.geoZone.name
                            width = lineWidth
                            // Unlike circles and polygons, lines set only maxZoom.
                            maxZoom = type.geoZone.maxZoom()
                            setPoints(type.points, LinePointMapper)
                        }
                    }

                    is GeoZoneType.Point -> {
                        // A Point with no icon draws nothing, so it may appear only after the
                        // second emission fills its icon.
                        type.icon?.let { icon ->
                            overlayManager.marker {
                                imageSource = type.position
                                label = type.geoZone.name
                                setAnchor(0.5f, 1f)
                                setDrawable(null, IconSupplier(icon))
                            }
                        }
                    }

                    is GeoZoneType.Polygon -> {
                        if (mapScope.hasClusterSupport) {
                            polygonsList.add(type)
                        } else {
                            overlayManager.polygon {
                                label = type.geoZone.name
                                minZoom = type.geoZone.minZoom()
                                maxZoom = type.geoZone.maxZoom()
                                points(type.points)
                            }
                        }
                    }
                }
            }
            // All polygons gathered from this emission go into a single overlay.
            if (mapScope.hasClusterSupport) {
                overlayManager.overlay {
                    for (polygonType in polygonsList) {
                        polygon(polygonType.points, PolygonBuilder(polygonType))
                    }
                }
            }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun geoZones(): Flow<List<GeoZoneData>> {
        // Drops states whose geozone set equals the previous one, so icons are not reloaded for
        // unchanged data.
        return GeoZoneMapCollector(repository.state)
            .distinctUntilChanged()
            .flatMapLatest { geoZones ->
                flow {
                    val list = ArrayList<GeoZoneData>()
                    geoZones.forEach {
                        it.toGeoZoneType()?.let { data ->
                            list.add(GeoZoneData(it, data))
                        }
                    }
                    // The first emission lets shapes draw at once without waiting for icon
                    // loading.
                    emit(list)
                    // With nothing to show, there are no icons to load and no second emission.
                    if (list.isEmpty()) {
                        return@flow
                    }
                    // загружаем иконки
                    val iconMap = coroutineScope {
                        // Icons load in parallel, once per geozone id. coroutineScope waits for
                        // all of them, and a failure in any getIcon cancels the rest and ends the
                        // flow with that error.
                        list.distinctBy { it.geoZone.id }.mapNotNull {
                            val p = it.typeData
                            if (p is GeoZoneType.Point && p.icon == null) {
                                async {
                                    it.geoZone.id to p.getIcon(context)
                                }
                            } else {
                                null
                            }
                        }.awaitAll().associate { it.first to it.second }
                    }
                    // Only Points still missing an icon are copied; if the loaded icon is null,
                    // the copy keeps a null icon.
                    emit(list.map {
                        val p = it.typeData
                        if (p is GeoZoneType.Point && p.icon == null) {
                            it.copy(typeData = p.copy(icon = iconMap[it.geoZone.id]))
                        } else {
                            it
                        }
                    })
                }
            }.flowOn(Dispatchers.Default)
    }

    /**
     * Gives the midpoint of the points' bounding box; LatLngBounds.Builder.build throws if points
     * is empty.
     */
    private fun centerOf(points: List<GeoPosition>): GeoPosition {
        val boundsBuilder = LatLngBounds.Builder()
        points.forEach {
            boundsBuilder.include(it.toLatLng())
        }
        val bounds = boundsBuilder.build()
        val centerLat = (bounds.southwest.latitude + bounds.northeast.latitude) / 2
        var east = bounds.northeast.longitude
        // When the box crosses the antimeridian, southwest is east of northeast. For 170 and -170,
        // east becomes 190, so the center is (170+190)/2 = 180, not 0.
        if (bounds.southwest.longitude > bounds.northeast.longitude) {
            east += 360.0
        }
        val centerLng = (east + bounds.southwest.longitude) / 2
        // LatLng clamps the latitude and wraps the longitude back into range
        val center = LatLng(centerLat, centerLng)
        return GeoPosition(center.latitude, center.longitude)
    }

    /**
     * Turns each map state into its geozonesOnMap set; it re-emits on every state change, which is
     * why geoZones() applies distinctUntilChanged.
     */
    private class GeoZoneMapCollector(
        private val upstream: StateFlow<MapDataState>
    ) : Flow<Set<GeoZone>> {
        override suspend fun collect(collector: FlowCollector<Set<GeoZone>>) {
            upstream.collect {
                collector.emit(it.geoZonesOnMap)
            }
        }
    }
}
