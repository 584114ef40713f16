/*
 * Checked exception with a fixed message telling the user to switch the map type in map settings.
 */
package app.errors;

public final class MapTypeUnsupportedException extends Exception {
    public MapTypeUnsupportedException() {
        super("This feature currently available only for Google maps. Please switch map type in map settings.");
    }
}
