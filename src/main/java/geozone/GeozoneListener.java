/*
 * Callback for a chosen geozone row, receiving the zone of type T.
 */
package geozone;

public interface GeozoneListener<T> {
    void onGeozoneClicked(T t);
}
