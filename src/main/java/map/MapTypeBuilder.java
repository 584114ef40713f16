package map;

import com.google.android.gms.maps.GoogleMap;

/**
 * Collects the settings of a map type block; applyTo fills in what the block left unset.
 */
public class MapTypeBuilder {
    /** One of the GoogleMap.MAP_TYPE_* values, or null while unset. */
    public Integer googleType;

    public MapTypeBuilder() {
    }

    public static void applyTo(MapTypeBuilder builder) {
        if (builder.googleType == null) {
            builder.googleType = GoogleMap.MAP_TYPE_NORMAL;
        }
    }
}
