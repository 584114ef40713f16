/*
 * Formats axis values and bar labels alike as the shared numberFormat rendering of the number
 * followed by the suffix " л".
 */
package app.chart3;

import util.date.DateFormats;

public final class VolumeValueFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    @Override
    public final String getFormattedValue(float f) {
        return DateFormats.numberFormat.format(f) + " л";
    }

    @Override
    public final String getBarLabel(com.github.mikephil.charting.data.BarEntry barEntry) {
        // Bar labels take the entry's y value.
        float f = barEntry.getY();
        return DateFormats.numberFormat.format(f) + " л";
    }
}
