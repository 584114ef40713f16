/*
 * Immutable description of one figure toggle button: whether it is checked, the colour it uses
 * when checked, and the figure it stands for. isSelected and color are copies set in the
 * constructor, so they always match isChecked and checkedColor.
 */
package app.chart2;

import java.lang.StringBuilder;

import kotlin.jvm.internal.Intrinsics;

import app.chronology.report.Figure;

public final class FigureButton {
    public final boolean isChecked;
    public final int checkedColor;
    public final Figure figure;
    /** Same as isChecked, under the name the row binder reads. */
    public final boolean isSelected;
    /** Same as checkedColor: the colour of the figure while its button is checked. */
    public final int color;

    @Override
    public final String toString() {
        return new StringBuilder("FigureButton(isChecked=").append(isChecked).append(", checkedColor=")
                .append(checkedColor).append(", figure=").append(figure).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FigureButton)) {
            return false;
        }
        FigureButton figureButton = (FigureButton) obj;
        // Only isChecked, checkedColor and figure are compared. The two copies follow from them.
        if (isChecked != figureButton.isChecked) {
            return false;
        }
        if (checkedColor != figureButton.checkedColor) {
            return false;
        }
        return Intrinsics.areEqual(figure, figureButton.figure);
    }

    @Override
    public final int hashCode() {
        int i = isChecked ? 1 : 0;
        // With isChecked true and checkedColor 5 this gives ((1*31)+5)*31 = 1116, plus the
        // figure's hash.
        return figure.hashCode() + (((i * 31) + checkedColor) * 31);
    }

    public FigureButton(boolean isChecked, int checkedColor, Figure figure) {
        this.isChecked = isChecked;
        this.checkedColor = checkedColor;
        this.figure = figure;
        this.isSelected = isChecked;
        this.color = checkedColor;
    }
}
