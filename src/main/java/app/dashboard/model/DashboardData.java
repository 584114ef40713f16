/*
 * Immutable bundle of one dashboard load: the interval it covers, an optional finance report, an
 * optional chronology report and the chart list. equals, hashCode and toString are value-based
 * over all four.
 */
package app.dashboard.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.chronology.report.ReportData;

import org.joda.time.Interval;

public final class DashboardData {
    public final Interval interval;
    public final FinanceReport finance;
    public final ReportData chronology;
    public final List<DashboardChart> charts;
    /**
     * Only interval is checked for null. finance, chronology and charts may be null, and charts is
     * kept by reference.
     */
    public DashboardData(Interval interval, FinanceReport financeReport, ReportData chronologyReport, ArrayList list) {
        Intrinsics.checkNotNullParameter(interval, "interval");
        this.interval = interval;
        this.finance = financeReport;
        this.chronology = chronologyReport;
        this.charts = list;
    }

    @Override
    public final boolean equals(Object other) {
        // A reference to itself is equal. Otherwise all four fields must match, with nulls
        // matching only nulls.
        if (this != other) {
            if (!(other instanceof DashboardData)) {
                return false;
            }
            DashboardData dashboardData = (DashboardData) other;
            if (!Intrinsics.areEqual(this.interval, dashboardData.interval)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.finance, dashboardData.finance)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.chronology, dashboardData.chronology)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.charts, dashboardData.charts)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from interval's hash, then for each of finance, chronology and charts multiplies
        // the total by 31 and adds that field's hash, or 0 when null. With all three null the
        // result is interval.hashCode() * 29791.
        int hashCode = this.interval.hashCode();
        int ret = hashCode * 31;
        FinanceReport securityDadata = this.finance;
        int result2 = securityDadata == null ? 0 : securityDadata.hashCode();
        int ret2 = (ret + result2) * 31;
        ReportData securityIzhzelForm = this.chronology;
        int ret3 = securityIzhzelForm == null ? 0 : securityIzhzelForm.hashCode();
        int ret4 = (ret2 + ret3) * 31;
        List<DashboardChart> securityDebtStructure = this.charts;
        int result = ret4 + (securityDebtStructure != null ? securityDebtStructure.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DashboardData(interval=");
        sb.append(this.interval);
        sb.append(", finance=");
        sb.append(this.finance);
        sb.append(", chronology=");
        sb.append(this.chronology);
        sb.append(", charts=");
        List<DashboardChart> collection = this.charts;
        return sb.append(collection).append(')').toString();
    }
}
