/*
 * Sorts FigureButtons so that those holding a LineFigure come before all others.
 */
package app.chart;

import app.chart2.FigureButton;
import app.chronology.report.Figure;

import java.util.Comparator;

public final class ReportItemComparator<T> implements Comparator {
    public int compare(Object t10, Object t11) {
        Figure figure = ((FigureButton) t11).figure;
        // The arguments are swapped: with t10 a line and t11 not, compareValues(false, true) gives
        // -1, so t10 goes first.
        return kotlin.comparisons.ComparisonsKt.compareValues(figure instanceof Figure.LineFigure, ((FigureButton) t10).figure instanceof Figure.LineFigure);
    }
}
