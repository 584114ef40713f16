/*
 * Builds the map marker drawable for one unit from its last reported time, selection, icon and
 * heading. The age of the unit's last point picks a coloured background and arrow pair, and a
 * selected unit gets a ring on its background. The unit's icon is tinted and centred on the
 * background, and when the unit has an angle the arrow is placed on the background's edge. If the
 * time cannot be parsed, or the icon, background or arrow is missing, the bitmap stays null, yet a
 * BitmapDrawable is still returned.
 */
package app.map.lastpoint;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Date;
import java.util.TimeZone;

import androidx.core.graphics.drawable.DrawableKt;

import app.maps.UtilsKt;

import ru.fennenia.skif.model.SkifUnit;

import util.date.DateFormats;

import app.map.overlay.MapScope;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import iconify.UnitBgIcons;
import iconify.UnitIconsKt;

public final class UnitMarkerDrawableFactory extends Lambda implements Function0 {
    /**
     * Read once per invoke; its unit and selected flag drive every drawing step.
     */
    public final LastPointState unitState;
    public final MapScope mapScope;

    public UnitMarkerDrawableFactory(LastPointState lastPointState, MapScope mapScope) {
        super(0);
        this.unitState = lastPointState;
        this.mapScope = mapScope;
    }

    @Override
    public final Object invoke() {
        LastPointState lastPointState = this.unitState;
        SkifUnit unit = lastPointState.unit;
        Context context = this.mapScope.context;
        boolean selected = lastPointState.selected;
        int iconFlag = 0;
        Intrinsics.checkNotNullParameter(unit, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // A null date skips the icon lookup entirely and leaves marker null.
        Date date = DateFormats.parse(unit.getDatepoint());
        Bitmap marker = null;
        UnitBgIcons icons;
        if (date == null) {
            icons = null;
        } else {
            DateTimeZone timeZone = DateTimeZone.forTimeZone(TimeZone.getDefault());
            // Age in milliseconds taken as an absolute value, so a point stamped in the future is
            // measured the same way as one in the past.
            long abs = Math.abs(new DateTime(timeZone).getMillis() - date.getTime());
            // Marker colours follow the age of the last reported point
            if (86400001L <= abs && abs <= Long.MAX_VALUE) {
                // Over 86400000 ms, that is more than a day, gives red; a point 25 hours old has
                // abs 90000000 and takes this branch.
                Bitmap background = UnitIconsKt.loadBitmap(context, com.mplus.skif_ktz.R.drawable.bg_unit_marker_stop_red);
                Bitmap arrow = UnitIconsKt.loadBitmap(context, com.mplus.skif_ktz.R.drawable.unit_arrow_red);
                icons = new UnitBgIcons(background, arrow);
            } else if (3600001L <= abs && abs < 8640001L) {
                Bitmap background = UnitIconsKt.loadBitmap(context, com.mplus.skif_ktz.R.drawable.bg_unit_marker_stop_black);
                Bitmap arrow = UnitIconsKt.loadBitmap(context, com.mplus.skif_ktz.R.drawable.unit_arrow_black);
                icons = new UnitBgIcons(background, arrow);
            } else if (900001L <= abs && abs < 3600001L) {
                Bitmap background = UnitIconsKt.loadBitmap(context, com.mplus.skif_ktz.R.drawable.bg_unit_marker_stop_yellow);
                Bitmap arrow = UnitIconsKt.loadBitmap(context, com.mplus.skif_ktz.R.drawable.unit_arrow_yellow);
                icons = new UnitBgIcons(background, arrow);
            } else {
                Bitmap background;
                Bitmap arrow;
                // Green covers up to 15 minutes; any age left over gets the black pair.
                if (0L <= abs && abs < 900001L) {
                    background = UnitIconsKt.loadBitmap(context, com.mplus.skif_ktz.R.drawable.bg_unit_marker_stop_green);
                    arrow = UnitIconsKt.loadBitmap(context, com.mplus.skif_ktz.R.drawable.unit_arrow_green);
                } else {
                    background = UnitIconsKt.loadBitmap(context, com.mplus.skif_ktz.R.drawable.bg_unit_marker_stop_black);
                    arrow = UnitIconsKt.loadBitmap(context, com.mplus.skif_ktz.R.drawable.unit_arrow_black);
                }
                icons = new UnitBgIcons(background, arrow);
            }
            Bitmap background = icons.circle;
            if (selected && background != null) {
                // A selected unit gets a ring drawn on its background
                Canvas canvas = new Canvas(background);
                float centerX = canvas.getWidth() / 2.0F;
                float centerY = canvas.getHeight() / 2.0F;
                // The circle is centred on the bitmap with a radius of half the width minus 4 dp,
                // and drawn as a 5 px outline.
                float radius = canvas.getWidth() / 2.0F - UtilsKt.dpToPx(4);
                Paint paint = new Paint();
                paint.setColor(-16776961);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(5.0F);
                Unit result = Unit.INSTANCE;
                canvas.drawCircle(centerX, centerY, radius, paint);
            }
        }
        if (icons != null) {
            Drawable iconDrawable = unit.getIconDrawable();
            if (iconDrawable != null) {
                Drawable drawable = iconDrawable.mutate();
                if (drawable != null) {
                    // The icon is rasterised at its intrinsic size and then tinted with the unit's
                    // colour.
                    Bitmap icon = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
                    UnitIconsKt.tintBitmap(icon, UnitIconsKt.getUnitColor(unit, context));
                    Bitmap background = icons.circle;
                    if (background != null) {
                        Bitmap arrow = icons.arrow;
                        if (arrow != null) {
                            Integer angle = unit.getAngle();
                            Float heading;
                            // Without an angle no arrow is drawn and the canvas keeps the
                            // background's size.
                            if (angle != null) {
                                heading = (float) angle.intValue();
                            } else {
                                heading = null;
                            }
                            // Extra room around the background for the heading arrow
                            int width = background.getWidth();
                            int height;
                            if (heading != null) {
                                // Example: a 40 × 40 background with an angle gives a 60 × 60
                                // canvas.
                                width = (int) (width * 1.5F);
                                height = (int) (background.getHeight() * 1.5F);
                            } else {
                                height = background.getHeight();
                            }
                            marker = Bitmap.createBitmap(width, height, background.getConfig());
                            Intrinsics.checkNotNullExpressionValue(marker, "if (angle != null) {\n   \u2026Bg.config\n        )\n    }");
                            Canvas canvas = new Canvas(marker);
                            // Centred horizontally; the vertical offset cw/2 + (ch - cw) - bh/2
                            // centres it in the canvas's bottom square, giving 10 for a 60 × 60
                            // canvas and a 40 px background, and 0 for a square background without
                            // an angle.
                            float backgroundLeft = (canvas.getWidth() - background.getWidth()) * 0.5F;
                            float backgroundOffset = canvas.getHeight() - canvas.getWidth();
                            canvas.drawBitmap(background, backgroundLeft, canvas.getWidth() * 0.5F + backgroundOffset - background.getHeight() * 0.5F, null);
                            // The icon is centred the same way, on top of the background.
                            float iconLeft = (canvas.getWidth() - icon.getWidth()) * 0.5F;
                            float iconOffset = canvas.getHeight() - canvas.getWidth();
                            canvas.drawBitmap(icon, iconLeft, canvas.getWidth() * 0.5F + iconOffset - icon.getHeight() * 0.5F,
                                    null);
                            if (heading != null) {
                                // Place the arrow on the background's edge, turned towards the heading
                                float radians = (float) (heading.floatValue() * 0.017453292519943295 - 1.5707963267948966);
                                float radius = background.getWidth() / 2.0F;
                                float centerX = canvas.getWidth() / 2.0F;
                                float centerY = canvas.getHeight() / 2.0F;
                                Matrix matrix = new Matrix();
                                matrix.postTranslate(-arrow.getWidth() / 2.0F, -arrow.getHeight() / 2.0F);
                                // The rotation converts back to degrees plus 90: heading 0 gives
                                // 0°, and heading 90 gives 90° with the arrow to the right of the
                                // centre.
                                matrix.postRotate((float) (180 * radians / 3.141592653589793 + 90.0F));
                                // The arrow height is halved with integer division; a 40 px
                                // background and a 12 px arrow put the arrow's centre 26 px from
                                // the canvas centre.
                                float distance = radius + arrow.getHeight() / 2;
                                double angleRadians = radians;
                                // Post-translations apply after the rotation, so the arrow turns
                                // about its own centre before it moves out to the edge.
                                matrix.postTranslate((float) Math.cos(angleRadians) * distance + centerX, (float) Math.sin(angleRadians) * distance + centerY);
                                canvas.drawBitmap(arrow, matrix, null);
                            }
                        }
                    }
                }
            }
        }
        Resources resources = this.mapScope.context.getResources();
        // A null marker yields a BitmapDrawable with no bitmap.
        return new BitmapDrawable(resources, marker);
    }
}
