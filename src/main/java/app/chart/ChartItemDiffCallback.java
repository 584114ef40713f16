/*
 * Lets DiffUtil match FigureButton rows by their figure's key, and redraw a row only when the
 * whole button differs.
 */
package app.chart;

import androidx.recyclerview.widget.DiffUtil;

import app.chart2.FigureButton;

import kotlin.jvm.internal.Intrinsics;

public final class ChartItemDiffCallback extends DiffUtil.ItemCallback<FigureButton> {
    @Override
    public boolean areItemsTheSame(FigureButton figureButton, FigureButton figureButton2) {
        Intrinsics.checkNotNullParameter(figureButton, "oldItem");
        Intrinsics.checkNotNullParameter(figureButton2, "newItem");
        // The same key means the same row, so a button whose content changed is updated in place
        // instead of being removed and reinserted.
        return Intrinsics.areEqual(figureButton.figure.getKey(), figureButton2.figure.getKey());
    }

    @Override
    public boolean areContentsTheSame(FigureButton figureButton, FigureButton figureButton2) {
        Intrinsics.checkNotNullParameter(figureButton, "oldItem");
        Intrinsics.checkNotNullParameter(figureButton2, "newItem");
        return Intrinsics.areEqual(figureButton, figureButton2);
    }
}
