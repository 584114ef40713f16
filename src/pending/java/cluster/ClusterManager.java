package cluster;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import lb.h_2;

/**
 * Clusters map items and hands the result to a renderer.
 */
public final class ClusterManager<T extends ClusterItem> implements jb.a_2.c_2, jb.a_2.h_2, jb.a_2.f_2 {

    /**
     * The write lock makes cancelling the old task and storing its replacement in startClustering
     * one step, so two concurrent calls cannot both keep a live task in the field.
     */
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public final td.b_2 markerManager;
    public final td.b_2.a_2 markerCollection;
    public final td.b_2.a_2 shapeCollection;
    public rd.e<T> clusterCache;

    public jb.a_2 map;
    public sd.a_2<T> renderer;

    public ClusterManager<T>.ClusterTask clusterTask;

    public ClusterSetCallback<T> clusterSet;
    public ItemCallback<T> itemCallback;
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

    public ClusterManager(Context context, jb.a_2 map, td.b_2 markerManager) {
        this.map = map;
        this.markerManager = markerManager;
        this.markerCollection = markerManager.new a_2();
        this.shapeCollection = markerManager.new a_2();
        renderer = new sd.b_2<>(context, map, this);
        clusterCache = new rd.f_2<>(new rd.d_2<>(new rd.b_2<>()));
        clusterTask = new ClusterTask();
        renderer.d();
    }

    @Override
    public final boolean b(h_2 marker) {
        return markerManager.b(marker);
    }

    @Override
    public final void c(h_2 marker) {
        markerManager.c(marker);
    }

    /**
     * Re-clusters when the algorithm asks for it or the zoom level has changed.
     */
    @Override
    public final void a() {
        // A renderer that also implements jb.a_2.c_2 gets the same a() call before any clustering
        // decision is made here.
        if (this.renderer instanceof jb.a_2.c_2) {
            ((jb.a_2.c_2) renderer).a();
        }

        // The cache sees the current camera first, so g() below reflects it.
        clusterCache.b(map.c());
        if (!clusterCache.g()) {
            // When g() is false, a camera whose d equals the last recorded d returns early. The
            // first call always clusters because lastCameraPosition starts null. While g() is
            // true, lastCameraPosition keeps its older value.
            if (lastCameraPosition != null && lastCameraPosition.d == map.c().d) {
                return;
            }
            lastCameraPosition = map.c();
        }
        startClustering();
    }

    public final void startClustering() {
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            // 以前のタスクにキャンセル要求を送る
            clusterTask.cancel(true);
            // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so a stale result
            // never reaches renderer.f.
            clusterTask = new ClusterTask();

            // d is read here on the calling thread, so the background work uses the camera as of
            // this call.
            clusterTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map.c().d);
        } finally {
            writeLock.unlock();
        }
    }

    public final class ClusterTask extends AsyncTask<Float, Void, Set<? extends Cluster<T>>> {
        @Override
        public final Set<? extends Cluster<T>> doInBackground(Float... zoom) {
            // Read once, so lock and unlock act on the same object even if the field is replaced
            // meanwhile.
            rd.a_2<T> clusterCache = ClusterManager.this.clusterCache;

            clusterCache.lock();
            try {
                return clusterCache.d(zoom[0]);
            } finally {
                clusterCache.unlock();
            }
        }

        @Override
        public final void onPostExecute(Set<? extends Cluster<T>> clusters) {
            // AsyncTask runs this on the main thread.
            renderer.f(clusters);
        }
    }

    /**
     * Order matters. The old renderer's callbacks are cleared and both collections emptied before
     * i() runs on it. The new renderer then gets the stored callbacks and a fresh clustering pass.
     */
    public final void switchRenderer(sd.b_2 view) {
        renderer.b(null);
        renderer.g(null);

        markerCollection.a();
        shapeCollection.a();
        renderer.i();

        renderer = view;
        renderer.d();

        renderer.b(itemCallback);
        renderer.a();

        renderer.h();
        renderer.g(clusterSet);
        renderer.e();
        renderer.c();
        startClustering();
    }
}
