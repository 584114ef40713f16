// Stand-in for MPAndroidChart (not served by the registry), written from the app's calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Entries (kept sorted by x as given), a label, colours and drawing flags. */
public abstract class DataSet<T extends Entry> implements IBarLineScatterCandleBubbleDataSet<T> {
    protected List<T> mEntries;
    private String label;
    private final List<Integer> colors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));
    private ValueFormatter valueFormatter;
    private boolean drawValues = true;
    private boolean drawIcons = true;
    private boolean visible = true;
    private boolean highlightEnabled = true;
    private int valueTextColor = Color.BLACK;
    /**
     * Kept in dp as given, and setValueTextSize stores its argument unchanged, unlike
     * MPAndroidChart, which converts the size to pixels when it is set.
     */
    private float valueTextSize = 9f; // dp
    private int highLightColor = Color.rgb(255, 187, 115);
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    public DataSet(List<T> entries, String label) {
        // The caller's list is copied, so later changes to it do not reach this set;
        // MPAndroidChart keeps the list it is given.
        this.mEntries = entries == null ? new ArrayList<T>() : new ArrayList<T>(entries);
        this.label = label;
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE; mYMin = Float.MAX_VALUE; mXMax = -Float.MAX_VALUE; mXMin = Float.MAX_VALUE;
        for (T e : mEntries) {
            mYMin = Math.min(mYMin, e.getY()); mYMax = Math.max(mYMax, e.getY());
            mXMin = Math.min(mXMin, e.getX()); mXMax = Math.max(mXMax, e.getX());
        }
    }

    @Override public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    @Override public int getColor() { return colors.get(0); }
    @Override public int getColor(int index) { return colors.get(index % colors.size()); }
    @Override public List<Integer> getColors() { return colors; }
    public void setColor(int color) { colors.clear(); colors.add(color); }
    public void setColors(List<Integer> colors) { this.colors.clear(); this.colors.addAll(colors); }
    public void setColors(int... colors) { this.colors.clear(); for (int c : colors) this.colors.add(c); }
    @Override public float getYMin() { return mYMin; }
    @Override public float getYMax() { return mYMax; }
    @Override public float getXMin() { return mXMin; }
    @Override public float getXMax() { return mXMax; }
    @Override public int getEntryCount() { return mEntries.size(); }
    @Override public T getEntryForIndex(int index) { return mEntries.get(index); }
    @Override public List<T> getEntries() { return mEntries; }
    public List<T> getValues() { return mEntries; }
    public void setValues(List<T> values) { mEntries = new ArrayList<>(values); calcMinMax(); }
    @Override public int getEntryIndex(T e) { return mEntries.indexOf(e); }

    @Override
    public T getEntryForXValue(float xValue) {
        T best = null;
        for (T e : mEntries) {
            if (best == null || Math.abs(e.getX() - xValue) < Math.abs(best.getX() - xValue)) best = e;
        }
        return best;
    }

    /**
     * A null entry is appended and then makes calcMinMax throw, whereas MPAndroidChart returns
     * false and leaves the set unchanged.
     */
    public boolean addEntry(T e) {
        mEntries.add(e);
        calcMinMax();
        return true;
    }

    public void clear() { mEntries.clear(); calcMinMax(); }

    @Override public ValueFormatter getValueFormatter() { return valueFormatter == null ? ValueFormatter.DEFAULT : valueFormatter; }
    /**
     * Passing null clears the formatter so the getter returns ValueFormatter.DEFAULT again;
     * MPAndroidChart ignores null and keeps the current formatter.
     */
    public void setValueFormatter(ValueFormatter f) { this.valueFormatter = f; }
    public boolean needsFormatter() { return valueFormatter == null; }
    @Override public boolean isDrawValuesEnabled() { return drawValues; }
    public void setDrawValues(boolean enabled) { this.drawValues = enabled; }
    public boolean isDrawIconsEnabled() { return drawIcons; }
    public void setDrawIcons(boolean enabled) { this.drawIcons = enabled; }
    @Override public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    @Override public boolean isHighlightEnabled() { return highlightEnabled; }
    public void setHighlightEnabled(boolean enabled) { this.highlightEnabled = enabled; }
    @Override public int getValueTextColor() { return valueTextColor; }
    public void setValueTextColor(int color) { this.valueTextColor = color; }
    @Override public float getValueTextSize() { return valueTextSize; }
    public void setValueTextSize(float sizeDp) { this.valueTextSize = sizeDp; }
    @Override public int getHighLightColor() { return highLightColor; }
    public void setHighLightColor(int color) { this.highLightColor = color; }
    @Override public YAxis.AxisDependency getAxisDependency() { return axisDependency; }
    public void setAxisDependency(YAxis.AxisDependency dependency) { this.axisDependency = dependency; }

    @Override
    public String toString() { return "DataSet, label: " + label + ", entries: " + mEntries.size(); }
}
