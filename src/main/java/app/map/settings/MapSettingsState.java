/*
 * Immutable value holding the map settings choices: map type, traffic, label and offline-only
 * toggles, and a cluster count, compared by value.
 */
package app.map.settings;

import app.maps.MapType;

public final class MapSettingsState {
    public final MapType mapType;
    public final boolean showTraffic;
    public final int clusterCount;
    public final boolean showLabels;
    public final boolean showOnlyOffline;

    public MapSettingsState(MapType mapType, boolean showTraffic, int clusterCount, boolean showLabels, boolean showOnlyOffline) {
        this.mapType = mapType;
        this.showTraffic = showTraffic;
        this.clusterCount = clusterCount;
        this.showLabels = showLabels;
        this.showOnlyOffline = showOnlyOffline;
    }

    /**
     * The argument is ignored. The defaults are no map type, every toggle off and a cluster count
     * of 4, and the no-argument constructor ends here too.
     */
    public MapSettingsState(int ignored) {
        this(null, false, 4, false, false);
    }

    public MapSettingsState() {
        this(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MapSettingsState)) return false;

        MapSettingsState that = (MapSettingsState) other;
        // mapType is compared with ==, so two states are equal only when they hold the same
        // MapType instance.
        return (mapType == that.mapType) &&
                (showTraffic == that.showTraffic) &&
                (clusterCount == that.clusterCount) &&
                (showLabels == that.showLabels) &&
                (showOnlyOffline == that.showOnlyOffline);
    }

    @Override
    public final int hashCode() {
        // Mixes the same fields as equals with factor 31, where null counts as 0 and booleans as 1
        // or 0. The default state gives 0, 0, 4, 124 and then 3844.
        int result = (mapType == null ? 0 : mapType.hashCode());
        result = 31 * result + (showTraffic ? 1 : 0);
        result = 31 * result + clusterCount;
        result = 31 * result + (showLabels ? 1 : 0);
        result = 31 * result + (showOnlyOffline ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "MapSettingsState(mapType=" + mapType + ", showTraffic=" + showTraffic + ", clusterCount=" + clusterCount + ", showLabels=" + showLabels + ", showOnlyOffline=" + showOnlyOffline + ")";
    }
}
