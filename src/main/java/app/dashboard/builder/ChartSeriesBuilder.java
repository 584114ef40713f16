/*
 * Mutable holder for one chart series: a name, its points and optional min and max values.
 */
package app.dashboard.builder;

import java.util.List;

import geo.map.GeoPosition;

import kotlin.collections.EmptyList;

public final class ChartSeriesBuilder {

    public String name;

    public List<GeoPosition> points = EmptyList.INSTANCE;

    public Integer minValue;

    public Integer maxValue;
}
