/*
 * Chart point callback that copies a track point's position into the builder's point field, then
 * returns Unit. Both arguments are checked for null first.
 */
package app.renrevio;

import kotlin.jvm.functions.Function2;
import app.dashboard.builder.DashboardChartBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import track.model.TrackPoint;

public final class PointStyleSetter extends Lambda<Unit> implements Function2<DashboardChartBuilder.ChartPointBuilder, TrackPoint, Unit> {
    /**
     * The setter holds no state, so one shared instance serves every call.
     */
    public static final PointStyleSetter instance = new PointStyleSetter();

    public PointStyleSetter() {
        super(2);
    }

    @Override
    public final Unit invoke(DashboardChartBuilder.ChartPointBuilder chartPointBuilder, TrackPoint trackPoint) {
        DashboardChartBuilder.ChartPointBuilder $receiver = chartPointBuilder;
        TrackPoint point = trackPoint;
        Intrinsics.checkNotNullParameter($receiver, "$this$points");
        Intrinsics.checkNotNullParameter(point, "point");

        $receiver.point = point.position;
        return Unit.INSTANCE;
    }
}
