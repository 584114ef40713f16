/*
 * Immutable UI state for the report menu that pairs a ReportMenuState with the list of cached
 * reports. Equality, hashing and text form are value-based over both fields, so two states with
 * equal parts compare equal.
 */
package app.reports.menu;

import java.lang.StringBuilder;

import app.report.ReportMenuState;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;

import ru.fennenia.skif.model.CachedReport;

public final class ReportMenuUiState {
    public final List<CachedReport> cachedReports;
    public final ReportMenuState menuState;

    public ReportMenuUiState() {
        // The default is ReportMenuState(0) with an empty list.
        this(new ReportMenuState(0), EmptyList.INSTANCE);
    }

    public ReportMenuUiState(ReportMenuState reportMenuState, List<CachedReport> list) {
        Intrinsics.checkNotNullParameter(reportMenuState, "menuState");
        Intrinsics.checkNotNullParameter(list, "cachedReports");
        this.menuState = reportMenuState;
        this.cachedReports = list;
    }

    /**
     * The flags argument is ignored, so this builds the same default state as the no-argument
     * constructor.
     */
    public ReportMenuUiState(int flags) {
        this(new ReportMenuState(0), EmptyList.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportMenuUiState)) {
            return false;
        }
        ReportMenuUiState reportMenuUiState = (ReportMenuUiState) obj;
        return Intrinsics.areEqual(this.menuState, reportMenuUiState.menuState) && Intrinsics.areEqual(this.cachedReports, reportMenuUiState.cachedReports);
    }

    @Override
    public final int hashCode() {
        // For example, a menuState hash of 2 and an empty cachedReports list, whose hash is 1,
        // give 2 * 31 + 1 = 63.
        return this.cachedReports.hashCode() + (this.menuState.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReportMenuUiState(menuState=");
        sb.append(this.menuState);
        sb.append(", cachedReports=");
        // Produces text such as "ReportMenuUiState(menuState=..., cachedReports=[])".
        return sb.append(this.cachedReports).append(')').toString();
    }
}
