/*
 * Connects a GoogleMap to a clustering algorithm and a renderer. Camera-idle events decide whether
 * to re-cluster, each re-cluster runs the algorithm on a background AsyncTask, and the task hands
 * the resulting cluster set to the current renderer. Marker and info-window clicks go to the
 * shared MarkerManager. switchRenderer removes the current renderer, installs another with the
 * stored click callbacks, and re-clusters.
 */
package cluster;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import com.google.android.gms.maps.model.Marker;

/**
 * Clusters map items and hands the result to a renderer.
 */
public final class ClusterManager<T extends ClusterItem> implements com.google.android.gms.maps.GoogleMap.OnCameraIdleListener, com.google.android.gms.maps.GoogleMap.OnMarkerClickListener, com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener {

    /**
     * The write lock keeps the cancel-and-replace of clusterTask in startClustering from
     * interleaving between callers.
     */
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public final com.google.maps.android.collections.MarkerManager markerManager;
    /**
     * Both collections come from the same MarkerManager and are emptied whenever the renderer is
     * switched.
     */
    public final com.google.maps.android.collections.MarkerManager.Collection markerCollection;
    public final com.google.maps.android.collections.MarkerManager.Collection shapeCollection;
    /**
     * The algorithm chain; the background task holds the algorithm's own lock for the whole
     * getClusters call.
     */
    public com.google.maps.android.clustering.algo.ScreenBasedAlgorithm<T> clusterCache;

    public com.google.android.gms.maps.GoogleMap map;
    public com.google.maps.android.clustering.view.ClusterRenderer<T> renderer;

    /**
     * The most recently started task, so that the next startClustering can cancel it.
     */
    public ClusterManager<T>.ClusterTask clusterTask;

    public ClusterSetCallback<T> clusterSet;
    public ItemCallback<T> itemCallback;
    /**
     * Camera position recorded at the last zoom-driven re-cluster. It is null until then, so the
     * first idle event always clusters.
     */
    public CameraPosition lastCameraPosition;

    public interface ItemRemovalListener<T extends ClusterItem> {
        void onRemove();
    }

    public interface ClusterClickListener<T extends ClusterItem> {
        void onClick();
    }

    public interface ClusterSetCallback<T extends ClusterItem> {
    }

    public interface ClusterUpdateListener<T extends ClusterItem> {
        void onUpdate();
    }

    public interface ClusterAddListener<T extends ClusterItem> {
        void onAdd();
    }

    public interface ItemCallback<T extends ClusterItem> {
    }

    public ClusterManager(Context context, com.google.android.gms.maps.GoogleMap map, com.google.maps.android.collections.MarkerManager markerManager) {
        this.map = map;
        this.markerManager = markerManager;
        this.markerCollection = markerManager.newCollection();
        this.shapeCollection = markerManager.newCollection();
        renderer = new com.google.maps.android.clustering.view.DefaultClusterRenderer<>(context, map, this);
        clusterCache = new com.google.maps.android.clustering.algo.ScreenBasedAlgorithmAdapter<>(new com.google.maps.android.clustering.algo.PreCachingAlgorithmDecorator<>(new com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm<>()));
        // The task is created here so that the first startClustering has a non-null task to
        // cancel.
        clusterTask = new ClusterTask();
        renderer.onAdd();
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // MarkerManager's return value tells the map whether the click was consumed.
        return markerManager.onMarkerClick(marker);
    }

    @Override
    public final void onInfoWindowClick(Marker marker) {
        markerManager.onInfoWindowClick(marker);
    }

    /**
     * Re-clusters when the algorithm asks for it or the zoom level has changed.
     */
    @Override
    public final void onCameraIdle() {
        // A renderer that also implements com.google.android.gms.maps.GoogleMap.OnCameraIdleListener gets the same a() call before any clustering
        // decision is made here.
        if (this.renderer instanceof com.google.android.gms.maps.GoogleMap.OnCameraIdleListener) {
            ((com.google.android.gms.maps.GoogleMap.OnCameraIdleListener) renderer).onCameraIdle();
        }

        // The algorithm gets the new camera position before it is asked whether movement alone
        // calls for re-clustering.
        clusterCache.onCameraChange(map.getCameraPosition());
        if (!clusterCache.shouldReclusterOnMapMovement()) {
            // When movement alone does not matter, only a zoom change re-clusters. For example,
            // panning at zoom 12 returns here, while zooming to 13 falls through and records the
            // new position.
            if (lastCameraPosition != null && lastCameraPosition.zoom == map.getCameraPosition().zoom) {
                return;
            }
            lastCameraPosition = map.getCameraPosition();
        }
        startClustering();
    }

    public final void startClustering() {
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            // 以前のタスクにキャンセル要求を送る
            clusterTask.cancel(true);
            // A fresh task is needed because an AsyncTask instance can be executed only once.
            clusterTask = new ClusterTask();

            // The thread-pool executor lets the new task start without queueing behind a cancelled
            // one still running; the zoom is read now, on the calling thread.
            clusterTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map.getCameraPosition().zoom);
        } finally {
            writeLock.unlock();
        }
    }

    public final class ClusterTask extends AsyncTask<Float, Void, Set<? extends Cluster<T>>> {
        @Override
        public final Set<? extends Cluster<T>> doInBackground(Float... zoom) {
            // The field is read once, so lock and unlock act on the same algorithm even if the
            // field is reassigned during the computation.
            com.google.maps.android.clustering.algo.Algorithm<T> clusterCache = ClusterManager.this.clusterCache;

            clusterCache.lock();
            try {
                // Only the first argument is used; startClustering always passes exactly one zoom.
                return clusterCache.getClusters(zoom[0]);
            } finally {
                clusterCache.unlock();
            }
        }

        @Override
        public final void onPostExecute(Set<? extends Cluster<T>> clusters) {
            // This runs on the UI thread. AsyncTask skips onPostExecute for a cancelled task, so
            // results from a superseded task are never rendered.
            renderer.onClustersChanged(clusters);
        }
    }

    /**
     * Listeners are detached and both collections cleared before the old renderer's onRemove. The
     * new renderer is then added, given the callbacks and re-clustered, so it draws for the
     * current camera.
     */
    public final void switchRenderer(com.google.maps.android.clustering.view.DefaultClusterRenderer view) {
        renderer.setOnClusterClickListener(null);
        renderer.setOnClusterItemClickListener(null);

        markerCollection.clear();
        shapeCollection.clear();
        renderer.onRemove();

        renderer = view;
        renderer.onAdd();

        renderer.setOnClusterClickListener(clusterSet);
        // The new renderer gets no info-window listeners; only the cluster click and item click
        // callbacks carry over.
        renderer.setOnClusterInfoWindowClickListener(null);

        renderer.setOnClusterInfoWindowLongClickListener(null);
        renderer.setOnClusterItemClickListener(itemCallback);
        renderer.setOnClusterItemInfoWindowClickListener(null);
        renderer.setOnClusterItemInfoWindowLongClickListener(null);
        startClustering();
    }
}
