/*
 * Callback pair for map scroll and zoom events, each answering with a boolean.
 */
package map.events;

public interface EventListener {
    boolean onScroll(ScrollEvent event);

    boolean onZoom(ZoomEvent event);
}
