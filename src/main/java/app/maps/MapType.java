/*
 * Map backgrounds with a numeric code, a display-name string, and flags for Google rendering and
 * visibility. Each constant passes a mask to the second constructor, which overrides the flags it
 * passes.
 */
package app.maps;

import com.mplus.skif_ktz.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum MapType {
    SATELLITE(2, R.string.map_type_satellite, true, false, 8, null),
    NORMAL(1, R.string.map_type_normal, true, false, 8, null),
    HYBRID(4, R.string.map_type_hybrid, true, false, 8, null),
    OSM(5, R.string.map_type_osm, false, false, 12, null),
    USGS_TOPO(6, R.string.map_type_usgs_topo, false, false, 12, null),
    USGS_SAT(7, R.string.map_type_usgs_sat, false, false, 12, null),
    WIKIMEDIA(8, R.string.map_type_wikimedia, false, false, 12, null),
    OPEN_TOPO(9, R.string.map_type_open_topo, false, false, 12, null),
    BING(10, R.string.map_type_bing, false, false, 12, null),
    BING_SATELLITE(11, R.string.map_type_bing_satellite, false, false, 12, null),
    BING_HYBRID(14, R.string.map_type_bing_hybrid, false, false, 12, null),
    KTZ_WMS(15, R.string.map_type_ktz_wms, false, true, 4, null);
    
    private final int displayNameRes;
    private final boolean isGoogle;
    private final boolean isVisible;
    /**
     * Codes are not in declaration order and skip 3, 12 and 13, so look a type up by num rather
     * than by ordinal.
     */
    private final int num;

    MapType(int num, int displayNameRes, boolean isGoogle, boolean isVisible) {
        this.num = num;
        this.displayNameRes = displayNameRes;
        this.isGoogle = isGoogle;
        this.isVisible = isVisible;
    }

    // Bit 4 of the mask falls back to isGoogle = false, bit 8 to isVisible = true
    MapType(int num, int displayNameRes, boolean isGoogle, boolean isVisible, int mask, DefaultConstructorMarker marker) {
        // Example: OSM passes mask 12, which holds bits 4 and 8, so it ends with isGoogle false
        // and isVisible true. With the masks used here, every constant ends up visible and only
        // the first three are Google types.
        this(num, displayNameRes, (mask & 4) != 0 ? false : isGoogle, (mask & 8) != 0 ? true : isVisible);
    }

    public final int getDisplayNameRes() {
        return this.displayNameRes;
    }

    public final int getNum() {
        return this.num;
    }

    public final boolean isGoogle() {
        return this.isGoogle;
    }

    public final boolean isVisible() {
        return this.isVisible;
    }
}
