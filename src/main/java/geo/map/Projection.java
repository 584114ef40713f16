/*
 * Converts a geographic position to integer screen pixel coordinates.
 */
package geo.map;

public interface Projection {
    ScreenPoint project(GeoPosition g);
}
