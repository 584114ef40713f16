// Stand-in for MPAndroidChart (not served by the registry), written from the app's calls.
package com.github.mikephil.charting.data;

/** A bar's entry: x position and height y. */
public class BarEntry extends Entry {
    public BarEntry(float x, float y) { super(x, y); }
    public BarEntry(float x, float y, Object data) { super(x, y, data); }

    @Override
    public BarEntry copy() { return new BarEntry(getX(), getY(), getData()); }
}
