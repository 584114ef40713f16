package cluster;

import com.google.android.gms.maps.model.LatLng;

/**
 * An item displayed on a map and managed by the {@link ClusterManager}.
 */
public interface ClusterItem {
    /**
     * The position of this item.
     */
    LatLng getPosition();

    void getTitle();

    void onRemoved();
}
