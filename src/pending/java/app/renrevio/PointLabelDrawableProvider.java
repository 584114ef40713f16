package app.renrevio;

import ah.Function0;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import app.map.overlay.MapScope;
import app.maps.UtilsKt;
import bh.Intrinsics;
import bh.Lambda;
import com.mplus.skif_ktz.R;
import st.DateFormats;
import track.model.TrackPoint;
import yd.b_2;

/**
 * Renders a label for one track point: the time as "dd.MM HH:mm" on the first line, then the speed
 * followed by the speed_metric string.
 */
public final class PointLabelDrawableProvider extends Lambda implements Function0<Drawable> {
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
        b_2 bubble = new b_2(ctx);

        bubble.b(null);
        // When bubble.c is null, styling is skipped here and so is the text set below.
        if (bubble.c != null) bubble.c.setTextAppearance(ctx, R.style.GeozoneTitle);

        TrackPoint point = $point;
        String text = null;
        Intrinsics.f(ctx, "context");
        Intrinsics.f(point, "point");

        String date = UtilsKt.formatDate(point.datePoint, "dd.MM HH:mm");
        // The speed is formatted with the shared DateFormats.numberFormat.
        String typSpeed = DateFormats.numberFormat.format(point.speed);
        String metric = ctx.getString(R.string.speed_metric);
        text = date + "\n" + typSpeed + " " + metric;
        if (bubble.c != null) bubble.c.setText(text);

        Bitmap bmp = bubble.a();
        Drawable d = new BitmapDrawable($this_drawArrows.context.getResources(), bmp);
        return d;
    }
}
