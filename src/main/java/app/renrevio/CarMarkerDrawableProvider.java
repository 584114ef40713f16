/*
 * Builds the car marker icon for a track. It rasterizes the marker drawable and paints a filled
 * circle in the unit's color onto that bitmap. It then scales the result so its longer side is 40
 * dp. The render, map scope and track state are captured at construction and read on each invoke.
 * The result is null when the marker resource cannot be loaded.
 */
package app.renrevio;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import app.map.overlay.MapScope;
import app.maps.UtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.mplus.skif_ktz.R;
import iconify.UnitIconsKt;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.core.content.ContextCompat;
import map.TrackState;
import ru.fennenia.skif.model.SkifUnit;

public final class CarMarkerDrawableProvider extends Lambda<Drawable> implements Function0<Drawable> {
    public final TrackRender this$0;
    public final MapScope $this_with;
    public final TrackState $state;

    public CarMarkerDrawableProvider(TrackRender trackRender, MapScope mapScope, TrackState trackState) {
        super(0);
        this.this$0 = trackRender;
        this.$this_with = mapScope;
        this.$state = trackState;
    }

    @Override
    public final Drawable invoke() {
        TrackRender trackRender = this.this$0;
        Context context = this.$this_with.context;
        SkifUnit unit = this.$state.data.unit;

        // With no unit on the track state, the circle uses a fixed fallback color.
        int unitColor = unit != null ? UnitIconsKt.getUnitColor(unit, context) : -16777216;
        trackRender.getClass();
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.track_car_marker);

        BitmapDrawable bitmapDrawable = null;
        if (drawable != null) {
            Bitmap driveBMP = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
            Canvas canvas = new Canvas(driveBMP);
            float circleRadius = UtilsKt.dpToPx(12);
            float circleCx = canvas.getWidth() / 2f;
            // The circle is centered horizontally, sits 8 dp below the vertical center, and has a
            // 12 dp radius, all in pixels of the intrinsic-size bitmap.
            float circleCy = canvas.getHeight() / 2f + UtilsKt.dpToPx(8);
            Paint paint = new Paint();
            paint.setColor(unitColor);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(circleCx, circleCy, circleRadius, paint);

            int size = UtilsKt.dpToPx(40);
            int iniWidth = driveBMP.getWidth();
            int iniHeight = driveBMP.getHeight();

            int outWidth = 0;
            int outHeight = 0;
            // Fits the longer side to size and keeps the aspect ratio. For a 60×90 px bitmap and a
            // size of 120, height becomes 120 and width 60*120/90 = 80, with integer division
            // truncating. A square bitmap takes the else branch.
            if (iniWidth > iniHeight) {
                outWidth = size;
                outHeight = iniHeight * size / iniWidth;
            } else {
                outHeight = size;
                outWidth = iniWidth * size / iniHeight;
            }
            // With filtering off, scaling picks the nearest pixels instead of smoothing.
            Bitmap newBitmap = Bitmap.createScaledBitmap(driveBMP, outWidth, outHeight, false);
            Intrinsics.checkNotNullExpressionValue(newBitmap, "createScaledBitmap(bitma…tWidth, outHeight, false)");
            bitmapDrawable = new BitmapDrawable(context.getResources(), newBitmap);
        }
        return bitmapDrawable;
    }
}
