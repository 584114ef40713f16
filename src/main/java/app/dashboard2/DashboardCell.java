/*
 * Immutable title and value pair for one dashboard row; value must be non-null, while title is not
 * checked.
 */
package app.dashboard2;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardCell {
    public final String title;
    public final String value;

    public DashboardCell(String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "value");
        this.title = str;
        this.value = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DashboardCell)) {
            return false;
        }
        DashboardCell dashboardCell = (DashboardCell) obj;
        // areEqual treats two null titles as equal.
        return Intrinsics.areEqual(this.title, dashboardCell.title) && Intrinsics.areEqual(this.value, dashboardCell.value);
    }

    @Override
    public final int hashCode() {
        // Combines fields as 31 times the title hash plus the value hash, so cells equal by equals
        // share a hash.
        return this.value.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DashboardCell(title=" + this.title + ", value=" + this.value + ')';
    }
}
