/*
 * Mutable settings for building a dashboard chart, whose entries configureEntries produces from
 * arbitrary items.
 */
package app.dashboard.builder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import geo.map.GeoPosition;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class DashboardChartBuilder {

    public String title;

    public String unit;

    public boolean stacked;

    public Float scale;

    public Integer rowCount;

    public Integer colorIndex;

    public List<ChartPointBuilder> entries = EmptyList.INSTANCE;

    public static final class ChartPointBuilder {

        public GeoPosition point;

        public String label;

        /**
         * The int argument is ignored, and every point starts at (0.0, 0.0) until the init
         * callback sets it.
         */
        public ChartPointBuilder(int i) {
            this.point = new GeoPosition(0.0d, 0.0d);
        }
    }

    public final void configureEntries(List items, Function2 function2) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(function2, "init");

        // Presizes to the item count when items is a Collection, else to 10. Entries keep item
        // order, an empty items list leaves entries empty, and the callback's return value is
        // ignored.
        ArrayList<ChartPointBuilder> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object item : items) {
            ChartPointBuilder chartPointBuilder = new ChartPointBuilder(0);
            function2.invoke(chartPointBuilder, item);
            destination.add(chartPointBuilder);
        }
        this.entries = destination;
    }

}
