package app.chart3;

import android.content.Context;

import app.chart3.DistanceLabels;

/**
 * Axis values and bar values are both shown as distances in km, with the stored context.
 */
public final class ContextValueFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    public final Context context;

    @Override
    public final String getBarLabel(com.github.mikephil.charting.data.BarEntry barEntry) {
        return DistanceLabels.formatDistance(barEntry.getY(), this.context);
    }

    public ContextValueFormatter(Context context) {
        this.context = context;
    }

    @Override
    public final String getFormattedValue(float f) {
        return DistanceLabels.formatDistance(f, this.context);
    }
}
