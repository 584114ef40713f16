package app.chart3;

import formatting.DateFormats;

/**
 * Axis labels and bar labels use the same number format and suffix.
 */
public final class VolumeValueFormatter extends a8.c_2 {
    @Override
    public final String a(float f) {
        return DateFormats.numberFormat.format(f) + " л";
    }

    @Override
    public final String b(z7.c_2 barEntry) {
        float f = barEntry.a;
        return DateFormats.numberFormat.format(f) + " л";
    }
}
