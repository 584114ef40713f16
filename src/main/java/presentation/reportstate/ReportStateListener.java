/*
 * Single-method callback that receives a ReportFlowFragment through onStateChanged.
 */
package presentation.reportstate;

public interface ReportStateListener {
    void onStateChanged(ReportFlowFragment reportFlowFragment);
}
