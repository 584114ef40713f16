/*
 * Immutable description of one dashboard chart: an id, a label, a date interval, a chart type, its
 * dated values and an optional highlight. The short constructor generates a random UUID id and no
 * highlight. The full one stores every argument as given, keeping the list by reference, so later
 * changes to it show through. equals, hashCode and toString cover the six primary fields, and the
 * alias fields add nothing to them.
 */
package app.dashboard.model;

import com.github.mikephil.charting.highlight.Highlight;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.joda.time.Interval;

public final class DashboardChart {
    public final String chartId;
    public final String chartLabel;
    public final Interval interval;
    public final ChartType type;
    public final List<ChartValue> values;
    /**
     * Null when the chart has no highlight, as from the short constructor.
     */
    public final Highlight highlight;
    /** The same values as chartId, chartLabel and values, under the names the chart views read. */
    public final String id;
    public final String label;
    public final List<ChartValue> entries;

    /**
     * Returns a fresh random UUID string on each call, so charts made through the short
     * constructor never compare equal, even with identical data.
     */
    private static String randomId() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        return uuid;
    }

    public DashboardChart(String str, Interval dateInterval, ChartType chartType, ArrayList arrayList) {
        this(randomId(), str, dateInterval, chartType, arrayList, null);
    }

    /**
     * id, interval and type must be non-null; the label, the value list and highlight are not
     * checked.
     */
    public DashboardChart(String chartId, String str, Interval interval, ChartType type, List<ChartValue> list, Highlight highlight) {
        Intrinsics.checkNotNullParameter(chartId, "id");
        Intrinsics.checkNotNullParameter(interval, "interval");
        Intrinsics.checkNotNullParameter(type, "type");
        this.chartId = chartId;
        this.id = chartId;
        this.chartLabel = str;
        this.label = str;
        this.interval = interval;
        this.type = type;
        this.values = list;
        this.entries = list;
        this.highlight = highlight;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true. Otherwise every primary field must match, with type
        // compared by enum identity.
        if (this != other) {
            if (!(other instanceof DashboardChart)) {
                return false;
            }
            DashboardChart dashboardChart = (DashboardChart) other;
            if (!Intrinsics.areEqual(this.chartId, dashboardChart.chartId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.chartLabel, dashboardChart.chartLabel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.interval, dashboardChart.interval)) {
                return false;
            }
            if (this.type != dashboardChart.type) {
                return false;
            }
            if (!Intrinsics.areEqual(this.values, dashboardChart.values)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.highlight, dashboardChart.highlight)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added and the running total multiplied by 31, in declaration order;
        // a null highlight counts as 0.
        int ret = this.chartId.hashCode() * 31;
        int hashCode2 = (this.chartLabel.hashCode() + ret) * 31;
        int hashCode3 = (this.interval.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.type.hashCode() + hashCode3) * 31;
        int hashCode5 = (this.values.hashCode() + hashCode4) * 31;
        Highlight highlight = this.highlight;
        int result = hashCode5 + (highlight == null ? 0 : highlight.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Renders as DashboardChartData(id=..., label=..., interval=..., type=..., values=...,
        // highlight=...).
        StringBuilder sb = new StringBuilder("DashboardChartData(id=");
        sb.append(this.chartId);
        sb.append(", label=");
        String str2 = this.chartLabel;
        sb.append(str2);
        sb.append(", interval=");
        Interval dateInterval = this.interval;
        sb.append(dateInterval);
        sb.append(", type=");
        ChartType chartType = this.type;
        sb.append(chartType);
        sb.append(", values=");
        List<ChartValue> values = this.values;
        sb.append(values);
        sb.append(", highlight=");
        Highlight highlight = this.highlight;
        sb.append(highlight);
        sb.append(')');
        String result = sb.toString();
        return result;
    }
}
