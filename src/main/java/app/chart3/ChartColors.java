/*
 * Loads the chart_palette integer array from the given context's resources into palette, and
 * starts an empty insertion-ordered cache with colorIndex at zero.
 */
package app.chart3;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.mplus.skif_ktz.R;

import java.util.LinkedHashMap;

public final class ChartColors {
    public final LinkedHashMap cache;
    public int colorIndex;
    public final int[] palette;

    public ChartColors(Context context) {
        this.cache = new LinkedHashMap();
        int[] intArray = context.getResources().getIntArray(R.array.chart_palette);
        // Throws NullPointerException if the array lookup yields null.
        Intrinsics.checkNotNullExpressionValue(intArray, "context.resources.getInt…ay(R.array.chart_palette)");
        this.palette = intArray;
    }
}
