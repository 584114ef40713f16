/*
 * A single-method callback fired through onReportMenuUpdated, with no arguments.
 */
package app.reports.menu;

public interface ReportMenuCallback {
    void onReportMenuUpdated();
}
