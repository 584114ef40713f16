/*
 * Immutable finance report: an optional group name and the list of units in it, with value-based
 * equality.
 */
package app.dashboard.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;

public final class FinanceReport {
    public final String groupName;
    public final List<FinanceUnit> units;

    /**
     * Default report with no group name and the shared empty unit list.
     */
    public FinanceReport() {
        this(null, EmptyList.INSTANCE);
    }

    /**
     * units must be non-null and is stored as given; groupName may be null.
     */
    public FinanceReport(String str, List<FinanceUnit> list) {
        Intrinsics.checkNotNullParameter(list, "units");
        this.groupName = str;
        this.units = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FinanceReport)) {
                return false;
            }
            FinanceReport securityGetToken = (FinanceReport) other;
            // Group names are compared null-safely, so two null names match.
            if (!Intrinsics.areEqual(this.groupName, securityGetToken.groupName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.units, securityGetToken.units)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.groupName;
        // A null groupName hashes as 0, so the result is then just units.hashCode().
        int hashCode = str == null ? 0 : str.hashCode();
        return (hashCode * 31) + this.units.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FinanceReport(groupName=");
        sb.append(this.groupName);
        sb.append(", units=");
        List<FinanceUnit> collection = this.units;
        return sb.append(collection).append(')').toString();
    }
}
