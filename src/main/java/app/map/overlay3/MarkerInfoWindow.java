/*
 * Info window for a map marker. Opening records the marker and hides the window's image view
 * (visibility 8, GONE), and closing clears the marker reference.
 */
package app.map.overlay3;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import org.osmdroid.views.MapView;

import marker.MapMarker;

public final class MarkerInfoWindow extends BaseInfoWindow {
    public MapMarker marker;

    public MarkerInfoWindow(MapView mapView) {
        super(mapView);
    }

    @Override
    public final void onClose() {
        this.marker = null;
    }

    @Override
    public final void onOpen(Object obj) {
        super.onOpen(obj);
        this.marker = (MapMarker) obj;
        View view = this.view;
        // With no view, the marker is still recorded, but the image cannot be hidden, so the
        // method only logs a warning.
        if (view == null) {
            Log.w("OsmDroid", "Error trapped, MarkerInfoWindow.open, mView is null!");
            return;
        }
        ((ImageView) view.findViewById(BaseInfoWindow.IMAGE_VIEW_ID)).setVisibility(8);
    }
}
