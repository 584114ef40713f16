package app.map2;

import android.content.Context;
import android.widget.FrameLayout;

import geo.MapProjection;
import geo.camera.ReportItem;

/**
 * The camera read-outs of a map view (zoom, projection, visible bounds), declared as getters so
 * Kotlin code reads them as properties (map.zoom, map.projection, map.visibleBounds).
 */
public abstract class AbstractMapView extends FrameLayout {

    public AbstractMapView(Context context) {
        super(context);
    }

    /** The current zoom level of the camera. */
    public abstract float getZoom();

    /** Converts between map positions and screen pixels for the current camera. */
    public abstract MapProjection getProjection();

    /** The part of the map shown on screen. */
    public abstract ReportItem getVisibleBounds();
}
