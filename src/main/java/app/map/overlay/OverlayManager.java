/*
 * Collects markers, polylines and shape groups for one map and draws the shape groups as
 * ground-overlay images. updateOverlays renders each group in clusterItems into a full-screen
 * bitmap covering the visible shapes, adds it to the map and then removes the overlays that
 * existed before the pass. consume first runs the camera-idle actions, which may change which
 * shapes belong to a group, and then calls updateOverlays. addMarker and addPolyline run a
 * configuration block on a fresh builder and then keep the builder in its list.
 */
package app.map.overlay;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import androidx.lifecycle.LifecycleOwner;

import geo.camera.ReportItem;
import builder.MarkerBuilder;
import kotlin.collections.CollectionsKt;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;
import app.map.PolygonOverlayDrawable;
import kotlin.jvm.functions.Function1;
import geo.map.GeoPosition;
import androidx.core.graphics.drawable.DrawableKt;
import imageoverlay.MapImageOverlay;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import logcat.LogPriority;
import logcat.LogcatLogger;
import app.map2.MapView;
import marker.MapMarker;
import overlayoptions.ImageOverlayOptions;
import polyline.OverlayBuilder;
import release.Releasable;
import shape.OverlayGroup;
import app.map.overlay2.Shape;
import logcat.LogcatKt;


public final class OverlayManager implements Releasable {
    public final LifecycleOwner lifecycleOwner;
    public final CoroutineScope scope;
    public final MapScope mapScope;
    public final MapView map;
    public final LinkedHashMap overlaysByKey;
    /**
     * Marker builders added by addMarker, in call order.
     */
    public final ArrayList<MarkerBuilder> builders;
    /**
     * Shape groups drawn by updateOverlays; each group with at least one visible shape becomes one
     * ground overlay.
     */
    public final ArrayList<OverlayGroup> clusterItems;
    /**
     * Ground overlays currently on the map; updateOverlays appends new ones and drops the ones
     * from the previous pass.
     */
    public final ArrayList<MapImageOverlay> overlays;
    public final ArrayList markerHolders;
    public final LinkedHashMap overlayCache;
    /**
     * Polyline builders added by addPolyline.
     */
    public final ArrayList<OverlayBuilder> boundsBuilders;
    public final LinkedHashMap tileCache;
    public final ArrayList pendingMarkers;
    public final LinkedHashMap layerMap;
    public final LinkedHashMap<Object, android.animation.Animator> clusterMap;
    // Кластеризация точек
    public final Lazy clustering;
    // Circles and polygons recorded for the current draw pass (see OverlayShapes.kt), and the
    // ground-overlay groups waiting to replace clusterItems when the pass is committed.
    public final ArrayList<app.map.overlay2.CircleBuilder> circles = new ArrayList<>();
    public final ArrayList<PolygonSpec> polygons = new ArrayList<>();
    public final ArrayList<OverlayGroup> pendingGroups = new ArrayList<>();
    // Run when the camera settles: the shape layers show the shapes whose zoom range the map has
    // entered or left (mapdraw.ShapeLayer).
    public final ArrayList<Runnable> cameraIdleActions = new ArrayList<>();

    public final void updateOverlays() {
        LogPriority level = LogPriority.DEBUG;
        LogcatLogger logger = LogcatLogger.Companion.getLogger();
        if (logger.isLoggable(level)) {
            logger.log(level, LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this), "add or remove overlays to map");
        }
        // Старые оверлеи удаляются после добавления новых
        List overlaysToRemove = CollectionsKt.toList(overlays);
        // Each group is handled on its own, so one empty group does not stop the others from being
        // drawn.
        for (OverlayGroup group : clusterItems) {
            // The visible bounds are read fresh for each group; they are used both for the
            // visibility filter and by the drawable that paints the shapes.
            ReportItem visibleBounds = this.map.getVisibleBounds();
            LatLngBounds.Builder geo = new LatLngBounds.Builder();
            LogPriority groupLevel = LogPriority.DEBUG;
            LogcatLogger groupLogger = LogcatLogger.Companion.getLogger();
            if (groupLogger.isLoggable(groupLevel)) {
                groupLogger.log(groupLevel, LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this),
                        new StringBuilder("objects is ").append(group.objects).toString());
            }
            ArrayList groupObjects = group.objects;
            ArrayList objects = new ArrayList<>();
            for (Object obj : groupObjects) {
                // Shapes outside the current view are dropped, so they neither widen the overlay
                // bounds nor get painted.
                if (((Shape) obj).isVisible(visibleBounds)) {
                    objects.add(obj);
                }
            }
            // Including both corners of each shape's bounds makes the builder's box the smallest
            // one that covers every visible shape; for two shapes spanning 10–11°N and 12–13°N it
            // covers 10–13°N.
            for (Shape shape : (ArrayList<Shape>) objects) {
                GeoPosition southWest = shape.getBounds().southWest;
                double southWestLat = southWest.lat;
                double southWestLon = southWest.lon;
                geo.include(new LatLng(southWestLat, southWestLon));
                GeoPosition northEast = shape.getBounds().northEast;
                double northEastLat = northEast.lat;
                double northEastLon = northEast.lon;
                geo.include(new LatLng(northEastLat, northEastLon));
            }
            // LatLngBounds.Builder.build throws when no point was included, so a group with no
            // visible shapes gets null options and adds no overlay.
            boolean empty = objects.isEmpty();
            ImageOverlayOptions overlayOptions = null;
            if (!empty) {
                LatLngBounds bounds = geo.build();
                LatLng northeast = bounds.northeast;
                double northeastLat = northeast.latitude;
                double northeastLon = northeast.longitude;
                GeoPosition northEastPosition = new GeoPosition(northeastLat, northeastLon);
                LatLng southwest = bounds.southwest;
                double southwestLat = southwest.latitude;
                double southwestLon = southwest.longitude;
                GeoPosition southWestPosition = new GeoPosition(southwestLat, southwestLon);
                // ReportItem takes the north-east corner first, then the south-west one.
                ReportItem rect = new ReportItem(northEastPosition, southWestPosition);
                PolygonOverlayDrawable drawable = new PolygonOverlayDrawable(objects, rect, visibleBounds);
                DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                // The bitmap always has the full screen size in ARGB_8888, four bytes per pixel,
                // so a 1080×2340 display needs about 10 MB for each group drawn.
                Bitmap bitmap = DrawableKt.toBitmap(drawable, displayMetrics.widthPixels, displayMetrics.heightPixels,
                        Bitmap.Config.ARGB_8888);
                overlayOptions = new ImageOverlayOptions();
                overlayOptions.image = bitmap;
                // The image is stretched over rect, the combined bounds of the visible shapes, so
                // the drawable must paint in that same box.
                overlayOptions.bounds = rect;
            }
            LogPriority createLevel = LogPriority.DEBUG;
            LogcatLogger createLogger = LogcatLogger.Companion.getLogger();
            if (createLogger.isLoggable(createLevel)) {
                createLogger.log(createLevel, LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this), "create overlay " + overlayOptions);
            }
            if (overlayOptions != null) {
                // The map may return null; in that case nothing is stored and the pass continues
                // with the next group.
                MapImageOverlay overlay = this.map.addGroundOverlay(overlayOptions);
                if (overlay != null) {
                    LogcatLogger addLogger = LogcatLogger.Companion.getLogger();
                    if (addLogger.isLoggable(createLevel)) {
                        addLogger.log(createLevel, LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this), "add overlay " + overlay);
                    }
                    overlays.add(overlay);
                }
            }
        }
        // Удаление старых оверлеев
        Iterator iterator = overlaysToRemove.iterator();
        // Only overlays from the snapshot taken before the loop are removed, so the ones added in
        // this pass stay on the map.
        while (iterator.hasNext()) {
            ((MapImageOverlay) iterator.next()).remove();
        }
        // Removing by the snapshot leaves only this pass's overlays in the list for the next call
        // to remove.
        overlays.removeAll(overlaysToRemove);
    }

    public OverlayManager(LifecycleOwner lifecycleOwner, Context context, CoroutineScope scope, MapScope mapScope, MapView map) {
        this.lifecycleOwner = lifecycleOwner;
        this.scope = scope;
        this.mapScope = mapScope;
        this.map = map;
        overlaysByKey = new LinkedHashMap<>();
        builders = new ArrayList<>();
        clusterItems = new ArrayList<>();
        overlays = new ArrayList<>();
        markerHolders = new ArrayList<>();
        overlayCache = new LinkedHashMap<>();
        boundsBuilders = new ArrayList<>();
        tileCache = new LinkedHashMap<>();
        pendingMarkers = new ArrayList<>();
        layerMap = new LinkedHashMap<>();
        clusterMap = new LinkedHashMap<>();
        // Passing the factory to lazy defers building the k-d tree until clustering is first read.
        clustering = LazyKt.lazy(PointClusterFactory.INSTANCE);
    }

    @Override
    public final void consume() {
        // The actions run over a copy, so an action that adds or removes entries in
        // cameraIdleActions does not break the iteration.
        for (Runnable action : new ArrayList<>(cameraIdleActions)) {
            action.run();
        }
        // Overlays are rebuilt after the actions, so the groups they changed are drawn in the same
        // call.
        updateOverlays();
    }

    public final void addPolyline(Function1 block) {
        OverlayBuilder shape = new OverlayBuilder();
        // The block must not be null; unlike MapScope's factories there is no null check, and the
        // builder is stored only after the block returns.
        block.invoke(shape);
        boundsBuilders.add(shape);
    }

    public final void addMarker(Function1 block) {
        MarkerBuilder builder = new MarkerBuilder();
        ArrayList builders = this.builders;
        // The builder is configured before it is stored, so an exception thrown by the block
        // leaves the list unchanged.
        block.invoke(builder);
        builders.add(builder);
    }

    /**
     * Pairs a marker builder with the map marker created from it; equality and hash code depend on
     * both fields.
     */
    public static final class MarkerHolder {
        public final MarkerBuilder builder;
        public final MapMarker marker;

        @Override
        public final String toString() {
            return new StringBuilder("MarkerHolder(builder=").append(builder).append(", marker=").append(marker).append(')').toString();
        }

        public MarkerHolder(MarkerBuilder builder, MapMarker marker) {
            this.builder = builder;
            this.marker = marker;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MarkerHolder)) {
                return false;
            }
            MarkerHolder other = (MarkerHolder) o;
            if (!Intrinsics.areEqual(builder, other.builder)) {
                return false;
            }
            if (!Intrinsics.areEqual(marker, other.marker)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the two hashes as builder × 31 + marker, so swapping equal-hashing fields
            // between two holders still tends to give different results.
            int result = builder.hashCode() * 31;
            return marker.hashCode() + result;
        }
    }
}
