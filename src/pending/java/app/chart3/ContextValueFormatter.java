package app.chart3;

import android.content.Context;

import l2.v_2;

/**
 * Axis values and bar values both go through v_2.R with the stored context.
 */
public final class ContextValueFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    public final Context context;

    @Override
    public final String getBarLabel(com.github.mikephil.charting.data.BarEntry barEntry) {
        return v_2.R(barEntry.getY(), this.context);
    }

    public ContextValueFormatter(Context context) {
        this.context = context;
    }

    @Override
    public final String getFormattedValue(float f) {
        return v_2.R(f, this.context);
    }
}
