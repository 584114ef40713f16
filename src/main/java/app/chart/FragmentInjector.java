package app.chart;

/**
 * Implemented by the fragment component. The base fragment casts its component to ChartFragmentInjector, which
 * this extends; neither call takes arguments.
 */
public interface FragmentInjector extends ChartFragmentInjector {
    void injectChartReportFragment();
}
