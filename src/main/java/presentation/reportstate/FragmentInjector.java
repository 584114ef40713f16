package presentation.reportstate;

/**
 * Implemented by the fragment component; the ReportFlowFragment base calls it at most once per fragment
 * instance.
 */
public interface FragmentInjector {
    void injectReportFlowFragment(ReportFlowFragment reportFlowFragment);
}
