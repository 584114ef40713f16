/*
 * Contract that a component must satisfy to inject members into a list-map fragment.
 */
package app.hilt.base;

public interface FragmentInjector {
    void injectListMapFragment();
}
