package map.cluster;

import java.util.ArrayList;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Marker;

/**
 * One group of markers drawn as a single marker: at the position of the marker that started the
 * group. marker is the marker shown for the group, set once the group is complete.
 */
public final class ItemGroup {
    public final GeoPoint position;
    public final ArrayList<Marker> markers = new ArrayList<>();
    public Marker marker;

    public ItemGroup(GeoPoint position) {
        this.position = position;
    }

    public final int size() {
        return markers.size();
    }
}
