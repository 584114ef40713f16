package app.maps;

import app.map2.OsmMapView;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

public final class MapTypesKt {
    /**
     * Keeps declaration order. With the current constants every type is visible, so all twelve are
     * returned.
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

    public static final OsmMapView.TileProvider tileSourceOf(MapType mapType) {
        Intrinsics.checkNotNullParameter(mapType, "<this>");
        // Null for types that have no entry, such as SATELLITE, NORMAL and HYBRID.
        return tileSources().get(mapType);
    }

    public static final Map<MapType, OsmMapView.TileProvider> tileSources() {
        return MapsKt.mapOf(new Pair<>(MapType.OSM, OsmMapView.TileProvider.MAPNIK), new Pair<>(MapType.USGS_TOPO, OsmMapView.TileProvider.USGS_TOPO), new Pair<>(MapType.USGS_SAT, OsmMapView.TileProvider.USGS_SAT), new Pair<>(MapType.WIKIMEDIA, OsmMapView.TileProvider.WIKIMEDIA), new Pair<>(MapType.OPEN_TOPO, OsmMapView.TileProvider.OPEN_TOPO), new Pair<>(MapType.BING, OsmMapView.TileProvider.BING), new Pair<>(MapType.BING_SATELLITE, OsmMapView.TileProvider.BING_SATELLITE), new Pair<>(MapType.BING_SATELLITE, OsmMapView.TileProvider.BING_SATELLITE), new Pair<>(MapType.BING_HYBRID, OsmMapView.TileProvider.BING_HYBRID), new Pair<>(MapType.KTZ_WMS, OsmMapView.TileProvider.KTZ_WMS));
    }

    /**
     * False when the type has no tile provider, the registry has no source for it, or the source
     * has no policy.
     */
    public static final boolean isOfflineCapable(MapType mapType) {
        Intrinsics.checkNotNullParameter(mapType, "<this>");
        OsmMapView.TileProvider tileProvider = tileSourceOf(mapType);
        if (tileProvider != null) {
            int initialValue = OsmMapView.INITIAL_VALUE;
            org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase tileSource = OsmMapView.TileSourceRegistry.getTileProvider(tileProvider);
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
