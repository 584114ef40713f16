package map.events;

import org.osmdroid.views.MapView;

/**
 * A scroll or zoom of an osmdroid map, dispatched to an EventListener.
 */
public interface Event {
    /** The map view the event happened on. */
    MapView getSource();
}
