/*
 * Fills a chart point builder from a TrackPoint. It sets the point to the track point's position
 * and builds a two-line label from the point's date and speed. Unlike PointBinder, it captures
 * $mapScope, because the unit text for speed is a string resource read through the scope's context
 * on each call.
 */
package map.trackreport;

import android.content.Context;

import app.dashboard.builder.DashboardChartBuilder;
import app.maps.UtilsKt;
import app.map.overlay.MapScope;

import com.mplus.skif_ktz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import track.model.TrackPoint;

import util.date.DateFormats;

public final class PointLabelBinder extends Lambda implements Function2 {
    public final MapScope $mapScope;

    public PointLabelBinder(MapScope mapScope) {
        super(2);
        this.$mapScope = mapScope;
    }

    @Override
    public final Object invoke(Object builder, Object point) {
        Intrinsics.checkNotNullParameter(((DashboardChartBuilder.ChartPointBuilder)builder), "$this$points");
        Intrinsics.checkNotNullParameter(((TrackPoint)point), "point");
        ((DashboardChartBuilder.ChartPointBuilder)builder).point = ((TrackPoint)point).position;
        Context context = this.$mapScope.context;
        // Example: a point dated 5 March at 14:07 gets 05.03 14:07 as its first label line.
        // speedFormat and the speed_metric string decide the second line.
        Intrinsics.checkNotNullParameter(context, "context");
        // Label: date and time on the first line, speed with its unit on the second
        ((DashboardChartBuilder.ChartPointBuilder)builder).label = UtilsKt.formatDate(((TrackPoint)point).datePoint, "dd.MM HH:mm") + "\n"
                + DateFormats.speedFormat.format(((TrackPoint)point).speed) + " " + context.getString(R.string.speed_metric);
        return Unit.INSTANCE;
    }
}
