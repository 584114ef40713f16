/*
 * Single-method contract that the fragment's generated component is cast to so that it can perform
 * injection.
 */
package app.geozone3;

public interface Injector {
    void inject();
}
