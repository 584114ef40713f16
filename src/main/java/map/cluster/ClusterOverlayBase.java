/*
 * Groups markers by proximity and draws one marker per group, passing touch events on to those
 * markers. draw builds groups only while lastZoom equals unsetZoom and the map is not animating;
 * it then stores them in clusters and records the zoom, so later draws reuse the list until
 * lastZoom is set back to -1. draw casts this to ClusterOverlay to read its settings, so
 * subclasses must be ClusterOverlay. The touch handlers walk clusters from last to first, so the
 * most recently drawn marker is asked first.
 */
package map.cluster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.MotionEvent;

import kotlin.ExceptionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

import map.cluster.ItemGroup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.Projection;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;

public abstract class ClusterOverlayBase extends Overlay {

    /**
     * Value -1, meaning no clustering pass has run yet.
     */
    public final int unsetZoom;

    public ArrayList<Marker> markers;

    /**
     * When it is set, its result is returned for the first group marker that accepts a tap.
     */
    public Function1<? super Marker, Boolean> onMarkerClick;

    /**
     * When set, it replaces the count icons for multi-marker groups and no count text is drawn.
     */
    public Bitmap clusterIcon;

    /**
     * Groups from the latest pass, each holding the marker that draw paints and the touch handlers
     * query.
     */
    public ArrayList<ItemGroup> clusters;

    public int lastZoom;

    public ClusterOverlayBase() {
        int zoom = -1;
        this.unsetZoom = zoom;
        this.markers = new ArrayList<>();
        new Point();
        this.clusters = new ArrayList<>();
        this.lastZoom = zoom;
    }

    @Override
    public final void draw(final Canvas canvas, final MapView mapView, boolean shadow) {
        // Clusters are built only while the zoom is still unset and the map is not animating
        if (this.lastZoom == this.unsetZoom && !mapView.isAnimating()) {
            ClusterOverlay overlay = (ClusterOverlay) this;
            ArrayList<ItemGroup> itemGroups = new ArrayList<>();
            // The work list is a copy, so the removals below leave markers untouched.
            overlay.clonedMarkers = new ArrayList<>(overlay.markers);
            ArrayList<Marker> visibleMarkers = new ArrayList<>();
            Rect screenRect = mapView.getScreenRect(null);
            int width = screenRect.right - screenRect.left;
            int height = screenRect.bottom - screenRect.top;
            // Meters per pixel is the box diagonal over the screen diagonal: a 3000 m diagonal on
            // a 600x800 screen (1000 px) gives 3 m/px, so a factor of 100 gives a 300 m radius.
            double metersPerPixel = mapView.getBoundingBox().getDiagonalLengthInMeters()
                    / Math.sqrt(height * height + width * width);
            overlay.clusterRadiusPx = overlay.clusterRadiusFactor * metersPerPixel;
            BoundingBox visibleBounds = mapView.getBoundingBox();
            ArrayList<Marker> inBounds = new ArrayList<>();
            for (Marker marker : overlay.clonedMarkers) {
                if (visibleBounds.contains(marker.getPosition())) {
                    inBounds.add(marker);
                }
            }
            visibleMarkers.addAll(inBounds);
            overlay.clonedMarkers = visibleMarkers;
            // Each iteration seeds a group from the first unassigned marker and removes it, so the
            // loop runs at most once per visible marker.
            while (!overlay.clonedMarkers.isEmpty()) {
                Marker first = overlay.clonedMarkers.get(0);
                GeoPoint position = first.getPosition();
                ItemGroup group = new ItemGroup(position);
                group.markers.add(first);
                overlay.clonedMarkers.remove(first);
                if (!(mapView.getZoomLevelDouble() > overlay.clusterZoomLimit)) {
                    ArrayList<Marker> nearby = new ArrayList<>();
                    for (Marker other : overlay.clonedMarkers) {
                        // Distance is measured from the seed, and the group keeps the seed's
                        // position.
                        if (position.distanceToAsDouble(other.getPosition()) <= overlay.clusterRadiusPx) {
                            nearby.add(other);
                        }
                    }
                    int size = nearby.size();
                    Function0<Integer> minClusterSize = overlay.minClusterSize;
                    // Neighbours join only when their count strictly exceeds the threshold: with
                    // the default 4, the seed needs 5 neighbours. With fewer, the seed stays alone
                    // and its neighbours remain free to seed or join later groups.
                    if (size > (minClusterSize != null ? ((Number) minClusterSize.invoke()).intValue() : 4)) {
                        for (Marker other : nearby) {
                            group.markers.add(other);
                            overlay.clonedMarkers.remove(other);
                        }
                    }
                }
                Log.d("skif_map_view", "clusterer: " + group.size());
                itemGroups.add(group);
            }
            clusters = itemGroups;
            for (ItemGroup group : itemGroups) {
                Marker marker;
                // A lone marker is drawn as itself, keeping its own icon and info window.
                if (group.size() == 1) {
                    marker = group.markers.get(0);
                } else {
                    marker = new Marker(mapView);
                    marker.setPosition(group.position);
                    marker.setInfoWindow(null);
                    float anchorX = overlay.anchorX;
                    float anchorY = overlay.anchorY;
                    marker.setAnchor(anchorX,
                            anchorY);
                    Bitmap icon = overlay.clusterIcon;
                    if (icon == null) {
                        // Default icon chosen by the number of markers in the group
                        if (group.size() >= 10) {
                            int count = group.size();
                            if (10 <= count && count < 100) {
                                icon = (Bitmap) overlay.iconMedium.getValue();
                            } else if (group.size() >= 100) {
                                icon = (Bitmap) overlay.iconLarge.getValue();
                            } else {
                                icon = (Bitmap) overlay.iconSmall.getValue();
                            }
                        } else {
                            icon = (Bitmap) overlay.iconSmall.getValue();
                        }
                    }
                    if (icon != null) {
                        // Drawing on a copy keeps the count text off the cached shared bitmap.
                        Bitmap bitmap = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), icon.getConfig());
                        Canvas iconCanvas = new Canvas(bitmap);
                        iconCanvas.drawBitmap(icon, 0.0F, 0.0F, null);
                        if (overlay.clusterIcon == null) {
                            String text = String.valueOf(group.size());
                            float descent = overlay.textPaint.descent();
                            // Ascent is negative, so subtracting half the sum lowers the baseline:
                            // with ascent -14 and descent 4, the text moves 5 px down and its
                            // middle sits on the offset point.
                            int textHeight = (int) (overlay.textPaint.ascent() + descent);
                            iconCanvas.drawText(text, overlay.textOffsetX * bitmap.getWidth(),
                                    overlay.textOffsetY * bitmap.getHeight() - textHeight / 2, overlay.textPaint);
                        }
                        Context context = mapView.getContext();
                        marker.setIcon(new BitmapDrawable(context != null ? context.getResources() : null, bitmap));
                    }
                }
                group.marker = marker;
            }
            // From here on the guard above is false, so zoom changes alone never rebuild the
            // groups.
            this.lastZoom = mapView.getZoomLevel();
        }
        Iterator<ItemGroup> it = this.clusters.iterator();
        while (it.hasNext()) {
            ItemGroup cluster = it.next();
            Projection projection = mapView.getProjection();
            if (projection != null) {
                try {
                    cluster.marker.draw(canvas, projection);
                } catch (Throwable throwable) {
                    Log.d("skif_map_view", "draw: " + ExceptionsKt.stackTraceToString(throwable));
                }
            }
        }
    }

    @Override
    public final boolean onLongPress(MotionEvent motionEvent, MapView mapView) {
        ArrayList<ItemGroup> arrayList = this.clusters;
        ListIterator<ItemGroup> listIterator = arrayList.listIterator(arrayList.size());
        boolean handled = false;
        while (true) {
            if (listIterator.hasPrevious()) {
                ItemGroup next = listIterator.previous();
                // The first marker that handles the press stops the search.
                if (!next.marker.onLongPress(motionEvent, mapView)) {
                    continue;
                } else {
                    handled = true;
                    break;
                }
            } else {
                break;
            }
        }
        return handled;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent, MapView mapView) {
        ArrayList<ItemGroup> arrayList = this.clusters;
        ListIterator<ItemGroup> listIterator = arrayList.listIterator(arrayList.size());
        Iterator reverseMarkerIterator = new ReverseMarkerIterator(listIterator);
        while (reverseMarkerIterator.hasNext()) {
            ItemGroup next = (ItemGroup) reverseMarkerIterator.next();
            // A hit while onMarkerClick is null does not stop the loop, and the method then
            // returns false.
            if (next.marker.onSingleTapConfirmed(motionEvent, mapView)) {
                Function1<? super Marker, Boolean> onClick = this.onMarkerClick;

                if (onClick != null) {
                    Log.d("skif_map_view", "onSingleTapConfirmed: " + next.marker);
                    Marker marker = next.marker;
                    return onClick.invoke(marker).booleanValue();
                }
            }
        }
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent, MapView mapView) {
        ArrayList<ItemGroup> arrayList = this.clusters;
        ListIterator<ItemGroup> listIterator = arrayList.listIterator(arrayList.size());
        // Every marker gets the event, with no early stop.
        while (listIterator.hasPrevious()) {
            ItemGroup next = listIterator.previous();
            next.marker.onShowPress(motionEvent, mapView);
        }
    }
}
