/*
 * Renders a track point as a label bitmap. The point's date and speed are formatted into two
 * lines, and an IconGenerator draws them with the geozone title text style and no background. A
 * new generator and bitmap are built on every invoke.
 */
package app.renrevio;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import app.map.overlay.MapScope;
import app.maps.UtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.mplus.skif_ktz.R;
import util.date.DateFormats;
import track.model.TrackPoint;
import com.google.maps.android.ui.IconGenerator;

public final class PointLabelDrawableProvider extends Lambda<Drawable> implements Function0<Drawable> {
    public final MapScope $this_drawArrows;
    public final TrackPoint $point;

    public PointLabelDrawableProvider(TrackPoint point, MapScope mapScope) {
        super(0);
        this.$this_drawArrows = mapScope;
        this.$point = point;
    }

    @Override
    public final Drawable invoke() {
        Context ctx = this.$this_drawArrows.context;
        IconGenerator bubble = new IconGenerator(ctx);

        // Clearing the background leaves only the styled text in the icon.
        bubble.setBackground(null);
        bubble.setTextAppearance(ctx, R.style.GeozoneTitle);

        TrackPoint point = $point;
        String text = null;
        Intrinsics.checkNotNullParameter(ctx, "context");
        Intrinsics.checkNotNullParameter(point, "point");

        String date = UtilsKt.formatDate(point.datePoint, "dd.MM HH:mm");
        String typSpeed = DateFormats.numberFormat.format(point.speed);
        String metric = ctx.getString(R.string.speed_metric);
        // The first line is the date as day.month hours:minutes. The second line is the formatted
        // speed, a space, then the localized speed unit string.
        text = date + "\n" + typSpeed + " " + metric;
        Bitmap bmp = bubble.makeIcon(text);
        // Wrapping the bitmap with the context's resources lets the drawable size itself for the
        // display density.
        Drawable d = new BitmapDrawable($this_drawArrows.context.getResources(), bmp);
        return d;
    }
}
