/*
 * Holds one shared LatLngEvaluator; it has no fields, so reuse is harmless.
 */
package app.map3;

public final class LatLngEvaluators {
    public static final LatLngEvaluator latLngEvaluator = new LatLngEvaluator();
}
