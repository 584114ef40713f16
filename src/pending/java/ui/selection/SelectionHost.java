/*
 * Declares a component that shows, hides, refreshes, clears and resets a display of item clusters,
 * taking the clusters through setItems and callbacks from ClusterManager.
 */
package ui.selection;

import java.util.Set;

import cluster.Cluster;
import cluster.ClusterItem;
import cluster.ClusterManager;

public interface SelectionHost<T extends ClusterItem> {
    void hide();

    void setCallback(final ClusterManager.ClusterSet<T> tClusterSet);

    void show();

    void refresh();

    void clear();

    void setItems(final Set<? extends Cluster<T>> collection);

    void addCallback(final ClusterManager.ItemCallback<T> tItemCallback);

    void reset();

    void release();
}
