/*
 * Wires a map view to its controller for the lifetime of one presenter. The constructor builds a
 * main-thread coroutine scope and lets every render handler set itself up through a MapScope that
 * shares that scope. It then forwards user touches to the controller, refreshes the controller and
 * turns on the location layer if a location permission is granted. updateVisibleBounds pushes the
 * map's current bounds into the controller, and cancelAllJobs stops the coroutines running in the
 * scope.
 */
package app.map6;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwner;

import app.map2.GoogleMapView;
import app.map2.MapView;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import com.google.common.collect.ImmutableSet;

import app.map3.MapController;

import java.util.Iterator;

import geo.camera.ReportItem;

import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.BuildersKt;

import kotlin.sequences.Sequence;

import app.map.overlay.MapScope;

import kotlinx.coroutines.Job;

public final class MapPresenter {
    public final MapView map;
    public final LifecycleOwner fragmentManager;
    public final MapController mapRepository;
    public final CoroutineScope scope;

    public MapPresenter(MapView map, LifecycleOwner fragmentManager, Activity activity, ImmutableSet renders, MapController mapController) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "map");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(renders, "renders");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapController, "mapRepository");
        this.map = map;
        this.fragmentManager = fragmentManager;
        this.mapRepository = mapController;
        // The SupervisorJob keeps one failing child coroutine from cancelling its siblings or the
        // scope.
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher.plus(SupervisorKt.SupervisorJob(null)));
        // Render handlers are set up synchronously here, before the touch listener is registered
        // and before refresh is called.
        new MapContentInitializer(renders).invoke(new MapScope(map, activity, fragmentManager, this.scope));
        if (map instanceof GoogleMapView) {
            BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GoogleMapCoroutine(this, null));
        }
        map.setOnUserTouchedListener(new MapTouchListener(this));
        mapController.refresh();
        // 0 is PERMISSION_GRANTED; either fine or coarse location is enough.
        map.setMyLocationEnabled(androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0 || androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == 0);
    }

    /**
     * Cancels only the children of the scope's SupervisorJob, not the job itself, so the scope
     * stays active and new coroutines can still be launched in it.
     */
    public final void cancelAllJobs() {
        Job job = this.scope.getCoroutineContext().get(kotlinx.coroutines.Job.Key);
        if (job != null) {
            Sequence children = job.getChildren();
            if (children != null) {
                Iterator it = children.iterator();
                while (it.hasNext()) {
                    ((Job) it.next()).cancel((java.util.concurrent.CancellationException) null);
                }
            }
        }
    }

    public final Object updateVisibleBounds(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        ReportItem visibleBounds = this.map.getVisibleBounds();
        logcat.LogPriority logLevel = logcat.LogPriority.DEBUG;
        logcat.LogcatLogger.Companion.getClass();
        logcat.LogcatLogger logger = logcat.LogcatLogger.Companion.getLogger();
        if (logger.isLoggable(logLevel)) {
            logger.log(logLevel, "MAPSTATE", "visible bounds is " + this.map + ' ' + visibleBounds);
        }
        Object submitRequest = this.mapRepository.submitRequest(visibleBounds, continuation);
        // Follows the suspend-function convention: if submitRequest suspended, its
        // COROUTINE_SUSPENDED marker is passed up; otherwise the call has completed and Unit is
        // returned.
        return submitRequest == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? submitRequest : kotlin.Unit.INSTANCE;
    }
}
