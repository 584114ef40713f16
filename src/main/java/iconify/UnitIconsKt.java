/*
 * Helpers for unit icons. They turn drawable resources into bitmaps, map a unit's icon key to a
 * colour, pick a freshness colour from the last data-point time, and load a unit's SVG icon
 * through Coil. The Coil step applies UnitIconTint, which calls back into getUnitColor and
 * tintBitmap. The icon key carries two parts: the text before the last underscore names the SVG
 * file, and the text after it names the colour.
 */
package iconify;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.ImageView;

import app.maps.UtilsKt;

import kotlin.jvm.internal.Intrinsics;

import com.mplus.skif_ktz.R;

import coil.transform.Transformation;

import java.util.Date;
import java.util.TimeZone;

import androidx.core.graphics.drawable.DrawableKt;

import kotlin.collections.ArraysKt;

import kotlin.text.StringsKt;

import ru.fennenia.skif.model.ComplexField;
import ru.fennenia.skif.model.SkifUnit;

import coil.ImageLoader;

public final class UnitIconsKt {
    /**
     * Converted from 24dp to pixels once, when the class is initialised.
     */
    public static final int iconSizePx = UtilsKt.dpToPx(24);

    /**
     * Resolves the resource with the context's theme and renders it at its intrinsic size. When
     * the resource gives no drawable, the result is null.
     */
    public static final Bitmap loadVectorBitmap(Context context, int i) {
        ThreadLocal<TypedValue> typedValues = new ThreadLocal<>();
        Drawable drawable = androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), i, context.getTheme());
        if (drawable == null) {
            return null;
        }
        // mutate gives the drawable its own state, so anything done to this instance does not
        // reach other users of the same resource.
        Drawable mutate = drawable.mutate();
        if (mutate != null) {
            return DrawableKt.toBitmap(mutate, mutate.getIntrinsicWidth(), mutate.getIntrinsicHeight(), null);
        }
        return null;
    }

    /** The drawable resource as a bitmap (see loadVectorBitmap); null when it cannot be resolved. */
    public static final Bitmap loadBitmap(Context context, int resId) {
        return loadVectorBitmap(context, resId);
    }

    /**
     * Returns a resolved colour value through Resources.getColor with the theme.
     * getDatepointColor, by contrast, returns a resource id.
     */
    public static final int getUnitColor(SkifUnit skifUnit, Context context) {
        Intrinsics.checkNotNullParameter(skifUnit, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        ComplexField icon = skifUnit.getIcon();
        String key;
        // The colour name is the last "_"-separated part of the icon key
        String colorName = icon != null && (key = icon.getKey()) != null ? StringsKt.substringAfterLast(key, '_', key) : null;
        Resources resources = context.getResources();
        // Only the exact lower-case names orange, red, blue, grey and green map to unit colours;
        // grey maps to unit_gray. Any other name, or a missing icon or key, falls back to black. A
        // key of "truck_red" yields "red" and so unit_red. A key with no underscore is taken
        // whole.
        return resources.getColor(colorName != null ? colorName.equals("orange") ? R.color.unit_orange : colorName.equals("red") ? R.color.unit_red : colorName.equals("blue") ? R.color.unit_blue : colorName.equals("grey") ? R.color.unit_gray : colorName.equals("green") ? R.color.unit_green : R.color.black : R.color.black, context.getTheme());
    }

    /* Colour by how long ago the unit's last data point was received. */
    public static final int getDatepointColor(SkifUnit skifUnit) {
        Intrinsics.checkNotNullParameter(skifUnit, "<this>");
        String datepoint = skifUnit.getDatepoint();
        if (datepoint == null) {
            datepoint = "";
        }
        // When no date can be parsed from the datepoint, the result is gray.
        Date parseDateTime = UtilsKt.parseDateTime(datepoint);
        org.joda.time.DateTime now = new org.joda.time.DateTime(org.joda.time.DateTimeZone.forTimeZone(TimeZone.getDefault()));
        if (parseDateTime == null) {
            return R.color.gray;
        }
        // The absolute difference is used, so a future time is graded like one equally far in the
        // past. More than a day is red, more than an hour is black, more than 15 minutes is
        // yellow, and 15 minutes or less is green. For example, 20 minutes is 1200000 ms, which
        // gives yellow.
        long abs = Math.abs(now.getMillis() - parseDateTime.getTime());
        if (86400001 <= abs && abs <= Long.MAX_VALUE) {
            return R.color.red;
        }
        if (3600001 <= abs && abs < 86400001) {
            return R.color.black;
        }
        if (900001 <= abs && abs < 3600001) {
            return R.color.yellow;
        }
        // The gray branch here is reached only when abs is negative, which Math.abs produces
        // solely for Long.MIN_VALUE.
        return (((long) 0) > abs || abs >= 900001) ? R.color.gray : R.color.green;
    }

    /**
     * Drops the last underscore and everything after it, then appends .svg: "truck_red" becomes
     * "truck.svg". A name with no underscore is kept whole, and null becomes "null.svg" because
     * StringBuilder appends null as that text.
     */
    public static final String buildSvgFileName(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str != null ? StringsKt.substringBeforeLast(str, '_', str) : null);
        sb.append(".svg");
        return sb.toString();
    }

    /**
     * Builds the icon URL from a fixed base plus buildSvgFileName of the icon key. It then
     * enqueues an asynchronous Coil request into the view that shows default_unit_icon on error
     * and tints a successful result with UnitIconTint.
     */
    public static final void loadUnitIcon(SkifUnit skifUnit, ImageView imageView) {
        Intrinsics.checkNotNullParameter(skifUnit, "<this>");
        StringBuilder sb = new StringBuilder();
        sb.append("https://dev.tracker.example/static/car_icon-new/mobile/");
        ComplexField icon = skifUnit.getIcon();
        sb.append(buildSvgFileName(icon != null ? icon.getKey() : null));
        String url = sb.toString();
        ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
        requestBuilder.data(url);
        requestBuilder.target(imageView);
        requestBuilder.error(R.drawable.default_unit_icon);
        requestBuilder.transformations(kotlin.collections.CollectionsKt.toList(ArraysKt.toList(new Transformation[]{new UnitIconTint(skifUnit, imageView)})));
        imageLoader.enqueue(requestBuilder.build());
    }

    /**
     * SRC_IN keeps the bitmap's alpha and replaces the colour of every visible pixel with i, so
     * the shape stays and only the colour changes.
     */
    public static final void tintBitmap(Bitmap bitmap, int i) {
        Intrinsics.checkNotNullParameter(bitmap, "<this>");
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_IN));
        // The canvas draws onto the same bitmap it reads from, which changes it in place; a Canvas
        // can be built only on a mutable bitmap.
        new Canvas(bitmap).drawBitmap(bitmap, 0.0f, 0.0f, paint);
    }
}
