/*
 * Immutable value for a chart screen: the set of selected figure keys, an optional chart report
 * and a saved flag. equals and hashCode cover all three fields, so two states with the same
 * figures, report and flag compare equal and hash alike.
 */
package app.chart2;

import java.lang.StringBuilder;
import java.lang.StringBuilder;

import kotlin.jvm.internal.Intrinsics;

import app.chart.FigureKey;

import java.util.Set;

import kotlin.collections.EmptySet;

import app.chronology.report.ChartReport;

public final class ChartState {
    public final Set<FigureKey> selectedFigures;
    public final ChartReport chart;

    public final boolean saved;

    @Override
    public final String toString() {
        return new StringBuilder("ChartState(selectedFigures=").append(selectedFigures)
                .append(", chart=").append(chart).append(", saved=").append(saved).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartState)) {
            return false;
        }
        ChartState chartState = (ChartState) obj;
        if (!Intrinsics.areEqual(selectedFigures, chartState.selectedFigures)) {
            return false;
        }
        if (!Intrinsics.areEqual(chart, chartState.chart)) {
            return false;
        }
        return saved == chartState.saved;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with factor 31, counting a null chart as 0 and saved as 1 or 0. With
        // no figures, no chart and saved true: 0*31=0, then (0+0)*31=0, then 0+1=1.
        int hashCode = selectedFigures.hashCode() * 31;
        ChartReport chartReport = chart;
        int hashCode_chart = (hashCode + (chartReport == null ? 0 : chartReport.hashCode())) * 31;
        return hashCode_chart + (saved ? 1 : 0);
    }

    public ChartState() {
        // The int argument is ignored, so this yields the same empty state.
        this(0);
    }

    // Empty state: no figures selected, no chart, not saved.
    public ChartState(int i) {
        this(EmptySet.INSTANCE, null, false);
    }

    public ChartState(Set<FigureKey> selectedFigures, ChartReport chart, boolean saved) {
        // selectedFigures must be non-null, while chart may be null.
        Intrinsics.checkNotNullParameter(selectedFigures, "selectedFigures");
        this.selectedFigures = selectedFigures;
        this.chart = chart;
        this.saved = saved;
    }
}
