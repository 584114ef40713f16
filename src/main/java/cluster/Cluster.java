package cluster;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

/**
 * A group of ClusterItems.
 */
public interface Cluster<T extends ClusterItem> {

    /**
     * The position of this cluster.
     */
    LatLng getPosition();

    /**
     * The items that belong to this cluster.
     */
    Collection<T> getItems();

    /**
     * The interface does not tie this count to the size of getItems().
     */
    int getSize();
}
