/*
 * Immutable chart point pairing a date with a float value, with value-based equality, hashing and
 * text form.
 */
package app.dashboard.model;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class ChartValue {
    public final DateTime date;
    public final float value;
    public ChartValue(DateTime date, float f) {
        this.date = date;
        this.value = f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ChartValue)) {
                return false;
            }
            ChartValue dashboardChartValue = (ChartValue) other;
            if (!Intrinsics.areEqual(this.date, dashboardChartValue.date)) {
                return false;
            }
            // Compares the value as a boxed Float, so NaN equals NaN while 0.0 and -0.0 differ.
            // This matches the bit-based hash below.
            if (!Intrinsics.areEqual((Object) this.value, dashboardChartValue.value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        DateTime date = this.date;
        // For example, a value of 1.0 adds floatToIntBits 0x3F800000 to date.hashCode() * 31.
        int iIntValue = date.hashCode();
        int equal = iIntValue * 31;
        int iFloatToIntBits = Float.floatToIntBits(this.value);
        int result = equal + iFloatToIntBits;
        return result;
    }

    @Override
    public final String toString() {
        // Renders as DashboardChartValue(date=..., value=...).
        StringBuilder sb = new StringBuilder("DashboardChartValue(date=");
        DateTime date = this.date;
        sb.append(date);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(')');
        String result = sb.toString();
        return result;
    }
}
