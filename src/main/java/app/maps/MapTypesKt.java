/*
 * Helpers over MapType: the visible types in declaration order, the osmdroid tile provider behind
 * each non-Google type, and whether that provider's tile policy allows bulk download for offline
 * use.
 */
package app.maps;

import app.map2.OsmMapView;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

public final class MapTypesKt {
    /**
     * Returns a new list on each call; with the current flags it holds every constant.
     */
    public static final ArrayList<MapType> visibleMapTypes() {
        MapType[] values = MapType.values();
        ArrayList arrayList = new ArrayList();
        for (MapType mapType : values) {
            if (mapType.isVisible()) {
                arrayList.add(mapType);
            }
        }
        return arrayList;
    }

    public static final OsmMapView.TileProviders tileSourceOf(MapType mapType) {
        Intrinsics.checkNotNullParameter(mapType, "<this>");
        // Null for types without an entry, such as NORMAL.
        return tileSources().get(mapType);
    }

    public static final Map<MapType, OsmMapView.TileProviders> tileSources() {
        // Builds a fresh map on every call; the three Google types have no entry.
        return MapsKt.mapOf(new Pair<>(MapType.OSM, OsmMapView.TileProviders.MAPNIK), new Pair<>(MapType.USGS_TOPO, OsmMapView.TileProviders.USGS_TOPO), new Pair<>(MapType.USGS_SAT, OsmMapView.TileProviders.USGS_SAT), new Pair<>(MapType.WIKIMEDIA, OsmMapView.TileProviders.WIKIMEDIA), new Pair<>(MapType.OPEN_TOPO, OsmMapView.TileProviders.OPEN_TOPO), new Pair<>(MapType.BING, OsmMapView.TileProviders.BING), new Pair<>(MapType.BING_SATELLITE, OsmMapView.TileProviders.BING_SATELLITE), new Pair<>(MapType.BING_SATELLITE, OsmMapView.TileProviders.BING_SATELLITE), new Pair<>(MapType.BING_HYBRID, OsmMapView.TileProviders.BING_HYBRID), new Pair<>(MapType.KTZ_WMS, OsmMapView.TileProviders.KTZ_WMS));
    }

    public static final boolean isOfflineCapable(MapType mapType) {
        Intrinsics.checkNotNullParameter(mapType, "<this>");
        OsmMapView.TileProviders tileProvider = tileSourceOf(mapType);
        if (tileProvider != null) {
            // A provider with no registered tile source yields false.
            org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase tileSource = OsmMapView.TileSourceRegistry.INSTANCE.getTileSource(tileProvider);
            if (tileSource != null) {
                org.osmdroid.tileprovider.tilesource.TileSourcePolicy policy = tileSource.getTileSourcePolicy();
                // Bit 1 of the policy flags must be clear
                return policy != null && policy.acceptsBulkDownload();
            }
            return false;
        }
        return false;
    }
}
