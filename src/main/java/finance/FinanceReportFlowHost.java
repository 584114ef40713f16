package finance;

import app.reports.finance.FinanceReportFlowFragment;

/**
 * Entry point of the fragment component that injects the finance report flow. ReportsHiltFragment
 * (variant 0) calls it once, on the fragment's first attach.
 */
public interface FinanceReportFlowHost {
    void openFlow(FinanceReportFlowFragment fragment);
}
