// Stand-in for MPAndroidChart (not served by the registry), written from the app's calls.
package com.github.mikephil.charting.components;

import java.util.Arrays;
import java.util.List;

/** Legend under the chart: one entry per data set, or the custom entries when set. */
public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendEntry[] mEntries = new LegendEntry[0];
    private LegendEntry[] mExtraEntries;
    private boolean mIsLegendCustom = false;
    private LegendForm mShape = LegendForm.SQUARE;
    private float mFormSize = 8f; // dp
    private float mXEntrySpace = 6f; // dp
    private float mFormToTextSpace = 5f; // dp
    private boolean mWordWrapEnabled = false;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;

    public Legend() { mTextSize = 10f; mXOffset = 5f; mYOffset = 3f; }

    public LegendEntry[] getEntries() { return mEntries; }
    /** Entries computed from the data; ignored while the legend is custom. */
    public void setEntries(List<LegendEntry> entries) { mEntries = entries.toArray(new LegendEntry[0]); }
    public LegendEntry[] getExtraEntries() { return mExtraEntries; }
    public void setExtra(List<LegendEntry> entries) { mExtraEntries = entries.toArray(new LegendEntry[0]); }

    /** From now on the legend shows exactly these entries. */
    public void setCustom(LegendEntry[] entries) { mEntries = entries; mIsLegendCustom = true; }
    public void setCustom(List<LegendEntry> entries) { setCustom(entries.toArray(new LegendEntry[0])); }
    /** Back to entries computed from the data. */
    public void resetCustom() { mIsLegendCustom = false; }
    public boolean isLegendCustom() { return mIsLegendCustom; }

    public LegendForm getForm() { return mShape; }
    public void setForm(LegendForm shape) { mShape = shape; }
    public float getFormSize() { return mFormSize; }
    public void setFormSize(float size) { mFormSize = size; }
    public float getXEntrySpace() { return mXEntrySpace; }
    public void setXEntrySpace(float space) { mXEntrySpace = space; }
    public float getFormToTextSpace() { return mFormToTextSpace; }
    public void setFormToTextSpace(float space) { mFormToTextSpace = space; }
    public boolean isWordWrapEnabled() { return mWordWrapEnabled; }
    public void setWordWrapEnabled(boolean enabled) { mWordWrapEnabled = enabled; }
    public LegendHorizontalAlignment getHorizontalAlignment() { return mHorizontalAlignment; }
    public void setHorizontalAlignment(LegendHorizontalAlignment a) { mHorizontalAlignment = a; }
    public LegendVerticalAlignment getVerticalAlignment() { return mVerticalAlignment; }
    public void setVerticalAlignment(LegendVerticalAlignment a) { mVerticalAlignment = a; }
    public LegendOrientation getOrientation() { return mOrientation; }
    public void setOrientation(LegendOrientation o) { mOrientation = o; }

    @Override
    public String toString() { return "Legend" + Arrays.toString(mEntries); }
}
