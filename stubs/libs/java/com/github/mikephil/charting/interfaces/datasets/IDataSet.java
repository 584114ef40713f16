// Stand-in for MPAndroidChart (not served by the registry), written from the app's calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.List;

/** Read side of a data set, as the charts draw it. */
public interface IDataSet<T extends Entry> {
    String getLabel();
    int getColor();
    int getColor(int index);
    List<Integer> getColors();
    float getYMin();
    float getYMax();
    float getXMin();
    float getXMax();
    int getEntryCount();
    T getEntryForIndex(int index);
    /** Entry whose x is closest to xValue, or null for an empty set. */
    T getEntryForXValue(float xValue);
    int getEntryIndex(T e);
    List<T> getEntries();
    void calcMinMax();
    ValueFormatter getValueFormatter();
    boolean isDrawValuesEnabled();
    int getValueTextColor();
    float getValueTextSize();
    boolean isVisible();
    boolean isHighlightEnabled();
    YAxis.AxisDependency getAxisDependency();
    void setAxisDependency(YAxis.AxisDependency dependency);
}
