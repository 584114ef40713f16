/*
 * Base of map events; MapEventEmpty is one shared instance carrying nothing.
 */
package app.map5;

public abstract class MapEvent {

    public static final class MapEventEmpty extends MapEvent {
        public static final MapEventEmpty INSTANCE = new MapEventEmpty();
    }
}
