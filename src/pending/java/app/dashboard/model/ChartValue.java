package app.dashboard.model;

import bh.Intrinsics;

import xk.CalendarDate;

/**
 * One dated value in a chart series.
 */
public final class ChartValue {
    public final CalendarDate date;
    public final float value;
    public ChartValue(CalendarDate date, float f) {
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
            if (!Intrinsics.areEqual(this.value, dashboardChartValue.value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // date must be non-null. The constructor does not check it, but this line dereferences it.
        CalendarDate date = this.date;
        int iIntValue = date.hashCode();
        int equal = iIntValue * 31;
        int iFloatToIntBits = Float.floatToIntBits(this.value);
        int result = equal + iFloatToIntBits;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = a7.k_2.v("DashboardChartValue(date=");
        CalendarDate date = this.date;
        sb.append(date);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(')');
        String result = sb.toString();
        return result;
    }
}
