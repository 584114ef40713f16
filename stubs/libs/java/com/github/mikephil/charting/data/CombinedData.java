// Stand-in for MPAndroidChart (not served by the registry), written from the app's calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import java.util.ArrayList;
import java.util.List;

/** Bar data drawn under line data. Data set indices run over the bar sets, then the line sets. */
public class CombinedData extends BarLineScatterCandleBubbleData<IBarLineScatterCandleBubbleDataSet<? extends Entry>> {
    private BarData barData;
    private LineData lineData;

    public CombinedData() { super(); }

    public void setData(BarData data) { barData = data; notifyDataChanged(); }
    public void setData(LineData data) { lineData = data; notifyDataChanged(); }
    public BarData getBarData() { return barData; }
    public LineData getLineData() { return lineData; }

    /** The sub data objects in drawing order: bars (index 0), lines (index 1). */
    public List<BarLineScatterCandleBubbleData<?>> getAllData() {
        List<BarLineScatterCandleBubbleData<?>> all = new ArrayList<>();
        if (barData != null) all.add(barData);
        if (lineData != null) all.add(lineData);
        return all;
    }

    @Override
    public List<IBarLineScatterCandleBubbleDataSet<? extends Entry>> getDataSets() {
        List<IBarLineScatterCandleBubbleDataSet<? extends Entry>> sets = new ArrayList<>();
        if (barData != null) sets.addAll(barData.getDataSets());
        if (lineData != null) sets.addAll(lineData.getDataSets());
        return sets;
    }

    @Override
    public void addDataSet(IBarLineScatterCandleBubbleDataSet<? extends Entry> set) {
        throw new UnsupportedOperationException("Add data sets to the BarData or LineData of a CombinedData");
    }

    @Override
    public void notifyDataChanged() {
        if (barData != null) barData.notifyDataChanged();
        if (lineData != null) lineData.notifyDataChanged();
        calcMinMax();
    }

    /** With a data index (0 bars, 1 lines) the set index counts within that sub data. */
    @Override
    public Entry getEntryForHighlight(Highlight h) {
        List<BarLineScatterCandleBubbleData<?>> all = getAllData();
        if (h.getDataIndex() < 0) return super.getEntryForHighlight(h);
        if (h.getDataIndex() >= all.size()) return null;
        return entryAt(all.get(h.getDataIndex()).getDataSetByIndex(h.getDataSetIndex()), h);
    }
}
