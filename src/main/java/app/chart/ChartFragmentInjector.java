/*
 * Declares the single hook ChartFragmentBase calls to inject the fragment.
 */
package app.chart;

public interface ChartFragmentInjector {
    void inject();
}
