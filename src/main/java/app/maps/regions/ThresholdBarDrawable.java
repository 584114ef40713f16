/*
 * Draws a horizontal progress bar over a faint background tint and picks the bar color from an
 * ordered threshold list. Callers set progress, and may replace thresholds or backgroundColor,
 * before drawing. One Paint is reused for both layers.
 */
package app.maps.regions;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;

import com.mplus.skif_ktz.R;

import java.util.List;

import kotlin.Pair;

/**
 * Horizontal bar drawable whose fill color comes from the first threshold not below the progress.
 * Green up to 85%, chart red up to 100%, plain red above that.
 */
public final class ThresholdBarDrawable extends Drawable {
    public final Paint paint;
    public double progress; // 0..100
    /**
     * Must be sorted by ascending threshold, since draw takes the first entry at or above
     * progress.
     */
    public List<Pair<Double, Integer>> thresholds; // List of (thresholdValue, color)
    public int backgroundColor;

    public ThresholdBarDrawable(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);

        // Initialize thresholds list
        ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();
        thresholds = kotlin.collections.CollectionsKt.listOf(new Pair<Double, Integer>(85.0, androidx.core.content.res.ResourcesCompat.getColor(context.getResources(), R.color.green, context.getTheme())),
                new Pair<Double, Integer>(100.0, androidx.core.content.res.ResourcesCompat.getColor(context.getResources(), R.color.chart_red, context.getTheme())));

        // Default background color
        backgroundColor = Color.GRAY;
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        // Background
        paint.setColor(backgroundColor);
        // Alpha 60 of 255 makes the background about 24% opaque. It is set after setColor, which
        // would otherwise reset it.
        paint.setAlpha(60);
        canvas.drawPaint(paint);

        // Determine width
        double totalWidth = (getBounds().width() / 100.0) * progress;

        // Find color based on threshold
        int pickedColor = Color.RED; // Default
        Pair<Double, Integer> threshold = null;
        for (Pair<Double, Integer> pair : thresholds) {
            // The check is inclusive, so a progress of exactly 85 still picks the first color.
            if (pair.getFirst() >= progress) {
                threshold = pair;
                break;
            }
        }
        if (threshold != null) {
            pickedColor = threshold.getSecond();
        }

        // Draw progress rect
        Rect rect = new Rect(0, 0, (int) totalWidth, getBounds().height());
        paint.setColor(pickedColor);
        canvas.drawRect(rect, paint);
    }

    @Override
    public void setAlpha(int z) {
        paint.setAlpha(z);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reports translucent because the background is drawn partly transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
