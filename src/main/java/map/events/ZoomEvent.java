/*
 * Pairs a MapView with the zoom level it reached, as a double; getSource and toString let
 * dispatchers and logs handle it like any other Event.
 */
package map.events;

import org.osmdroid.views.MapView;

public final class ZoomEvent implements Event {
    public MapView mapView;
    public double zoomLevel;

    public ZoomEvent(MapView mapView, double zoomLevel) {
        this.mapView = mapView;
        this.zoomLevel = zoomLevel;
    }

    @Override
    public String toString() {
        return "ZoomEvent [source=" + mapView + ", zoomLevel=" + zoomLevel + "]";
    }
    @Override
    public MapView getSource() {
        return mapView;
    }

    public double getZoomLevel() {
        return zoomLevel;
    }
}
