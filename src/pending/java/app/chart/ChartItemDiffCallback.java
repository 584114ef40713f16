package app.chart;

import androidx.recyclerview.widget.DiffUtil;

import app.chart2.FigureButton;

import bh.Intrinsics;

public final class ChartItemDiffCallback extends DiffUtil.ItemCallback<FigureButton> {
    @Override
    public boolean b(FigureButton figureButton, FigureButton figureButton2) {
        Intrinsics.f(figureButton, "oldItem");
        Intrinsics.f(figureButton2, "newItem");
        return Intrinsics.a(figureButton.figure.getKey(), figureButton2.figure.getKey());
    }

    @Override
    public boolean a(FigureButton figureButton, FigureButton figureButton2) {
        Intrinsics.f(figureButton, "oldItem");
        Intrinsics.f(figureButton2, "newItem");
        return Intrinsics.a(figureButton, figureButton2);
    }
}
