/*
 * Per-map drawing context that builds cluster layers and overlay managers over one MapView and
 * keeps them in lists. The constructor registers a camera-idle listener with the map and attaches
 * ClusterClearObserver to the host lifecycle, so the scope reacts to camera moves and lifecycle
 * changes from the moment it exists. Callers then use createLayer and createOverlays, passing a
 * configuration block that runs before the result is stored, and use the camera helpers to move
 * the view.
 */
package app.map.overlay;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwner;

import clusters.ClusterScopeImpl;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import dispatch.SwitchLambda;
import kotlin.jvm.functions.Function1;
import clustering.ClusterCollection;
import app.map2.GoogleMapView;
import app.map2.MapView;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

import ru.fennenia.skif.features.map_feature.presentation.dsl.ClusterClearObserver;

public final class MapScope {
    public final MapView mapView;
    public final Context context;
    public final LifecycleOwner host;
    public final CoroutineScope scope;
    /**
     * Holds every OverlayManager made by createOverlays, in creation order.
     */
    public final ArrayList overlayManagers;
    /**
     * Holds the cluster collections created by createLayer, one entry per call.
     */
    public final ArrayList sources;
    /**
     * True only when the map is a GoogleMapView; other MapView kinds report no cluster support.
     */
    public final boolean hasClusterSupport;

    public MapScope(MapView mapView, Activity context, LifecycleOwner host, CoroutineScope scope) {
        this.mapView = mapView;
        this.context = context;
        this.host = host;
        this.scope = scope;
        overlayManagers = new ArrayList<>();
        sources = new ArrayList<>();
        hasClusterSupport = mapView instanceof GoogleMapView;
        // The listener is attached before any layer exists, so it has to cope with empty lists.
        mapView.setOnCameraIdleListener(new SwitchLambda(12, this));
        host.getLifecycle();
        // Наблюдатель за жизненным циклом владельца
        host.getLifecycle().addObserver(new ClusterClearObserver(this));
    }

    /**
     * Asks the map for a cluster collection under layerId, wraps it in a ClusterScopeImpl sharing
     * this scope's coroutine scope, context and host, and runs the block on it before recording
     * the collection.
     */
    public final ClusterScopeImpl createLayer(String layerId, Function1 block) {
        ClusterCollection collection = mapView.createClusterCollection(layerId);
        ClusterScopeImpl clusterScope = new ClusterScopeImpl<>(scope, collection, context, host);
        // A null block is allowed and yields an unconfigured layer that is still recorded in
        // sources.
        if (block != null) {
            block.invoke(clusterScope);
        }
        sources.add(collection);
        return clusterScope;
    }

    public final OverlayManager createOverlays(Function1<? super OverlayManager, Unit> block) {
        // The manager receives this MapScope as well as the map, so it can reach the scope's other
        // state.
        OverlayManager overlayManager = new OverlayManager(host, context, scope, this, mapView);
        // As with createLayer, a null block is skipped and the manager is still stored.
        if (block != null) {
            block.invoke(overlayManager);
        }
        overlayManagers.add(overlayManager);
        return overlayManager;
    }

    /** The lifecycle owner the scope draws for (Kotlin reads it as lifecycleOwner). */
    public final LifecycleOwner getLifecycleOwner() {
        return host;
    }

    /** Fits the camera to bounds at once, with 32 dp of padding. */
    public final void moveToBounds(geo.camera.ReportItem bounds) {
        // dpToPx turns the 32 dp margin into pixels for the current screen density, and false
        // selects the non-animated move.
        mapView.moveToBounds(bounds, false, app.maps.UtilsKt.dpToPx(32));
    }

    /** Moves the camera to position at the current zoom without animation. */
    public final void moveToPosition(geo.map.GeoPosition position) {
        mapView.moveCamera(position.lat, position.lon, mapView.getZoom(), false);
    }

    /** Animates the camera to position at the current zoom. */
    public final void animateToPosition(geo.map.GeoPosition position) {
        mapView.moveCamera(position.lat, position.lon, mapView.getZoom(), true);
    }
}
