/*
 * A single-method callback fired through onFocusReady, with no arguments.
 */
package app.map.focus;

public interface MapFocusCallback {
    void onFocusReady();
}
