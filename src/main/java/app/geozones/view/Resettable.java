/*
 * Declares a single no-argument reset operation with no result.
 */
package app.geozones.view;

public interface Resettable {
    void reset();
}
