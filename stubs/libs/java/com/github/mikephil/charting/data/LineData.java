// Stand-in for MPAndroidChart (not served by the registry), written from the app's calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

public class LineData extends BarLineScatterCandleBubbleData<ILineDataSet> {
    public LineData() { super(); }
    public LineData(ILineDataSet... sets) { super(sets); }
    public LineData(List<ILineDataSet> sets) { super(sets); }
}
