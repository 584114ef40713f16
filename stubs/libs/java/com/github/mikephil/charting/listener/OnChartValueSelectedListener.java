// Stand-in for MPAndroidChart (not served by the registry), written from the app's calls.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    /** A value was tapped (or dragged onto). */
    void onValueSelected(Entry e, Highlight h);

    /** The selection was cleared. */
    void onNothingSelected();
}
