/*
 * Carries the map view that scrolled together with the scroll's integer x and y, readable through
 * the Event source accessor and printed by toString for logging.
 */
package map.events;

import org.osmdroid.views.MapView;

public final class ScrollEvent implements Event {
    public MapView mapView;
    public int x;
    public int y;

    public ScrollEvent(MapView mapView, int x, int y) {
        this.mapView = mapView;
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "ScrollEvent [source=" + mapView + ", x=" + x + ", y=" + y + "]";
    }
    @Override
    public MapView getSource() {
        return mapView;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
