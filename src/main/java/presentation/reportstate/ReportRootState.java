/*
 * Immutable state for the report screen, holding a loading flag and the report data, with
 * value-style equality, hash and text form over both fields.
 */
package presentation.reportstate;

import app.chronology.report.ReportData;

import kotlin.jvm.internal.Intrinsics;

import java.lang.StringBuilder;

public final class ReportRootState {
    public final boolean isLoading;
    public final ReportData reportData;

    /**
     * Chains through the int constructor, so the default is not loading with no data.
     */
    public ReportRootState() {
        this(0);
    }

    /**
     * The int argument is ignored; every call yields the (false, null) state.
     */
    public ReportRootState(int i) {
        this(false, null);
    }

    public ReportRootState(boolean z, ReportData reportData2) {
        this.isLoading = z;
        this.reportData = reportData2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportRootState)) {
            return false;
        }
        ReportRootState reportRootState = (ReportRootState) obj;
        return this.isLoading == reportRootState.isLoading && Intrinsics.areEqual(this.reportData, reportRootState.reportData);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The flag contributes 1 when true and 0 when false, times 31, plus the data's hash or 0
        // when it is null. A loading state with no data hashes to 31.
        boolean z = this.isLoading;
        int i = 1;
        if (!z) {
            i = z ? 1 : 0;
        }
        int i2 = i * 31;
        ReportData reportData2 = this.reportData;
        return i2 + (reportData2 == null ? 0 : reportData2.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReportRootState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", reportData=");
        sb.append(this.reportData);
        sb.append(')');
        return sb.toString();
    }
}
