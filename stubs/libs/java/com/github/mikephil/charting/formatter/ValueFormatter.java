// Stand-in for MPAndroidChart (not served by the registry), written from the app's calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import java.text.DecimalFormat;

/**
 * Turns values into label text. Subclasses override getFormattedValue(float) for everything, or
 * the specific getAxisLabel / getBarLabel / getPointLabel.
 */
public abstract class ValueFormatter {
    /** Used when nothing else is set: up to one decimal. */
    public static final ValueFormatter DEFAULT = new ValueFormatter() {
        private final DecimalFormat format = new DecimalFormat("###,###,##0.#");
        @Override public String getFormattedValue(float value) { return format.format(value); }
    };

    public String getFormattedValue(float value) { return String.valueOf(value); }

    public String getAxisLabel(float value, AxisBase axis) { return getFormattedValue(value); }

    public String getBarLabel(BarEntry barEntry) { return getFormattedValue(barEntry.getY()); }

    public String getPointLabel(Entry entry) { return getFormattedValue(entry.getY()); }
}
