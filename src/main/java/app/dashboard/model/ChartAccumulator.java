/*
 * Per-day aggregator for chart data, called once per (day, events) pair. It sums each day's event
 * distance and filling into floats and appends one dated value per day to each of two lists. It
 * also raises a flag for each series once any day has a nonzero total. The flags and lists belong
 * to the caller and are shared across all calls.
 */
package app.dashboard.model;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import app.chronology.report.ChronologyEvent;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public final class ChartAccumulator implements BiConsumer {
    public final BooleanRef $hasDistance;
    public final BooleanRef $hasFilling;
    public final List $distanceValues;
    public final List $fillingValues;

    public ChartAccumulator(BooleanRef booleanRef, BooleanRef booleanRef2, ArrayList list, ArrayList list2) {
        this.$hasDistance = booleanRef;
        this.$hasFilling = booleanRef2;
        this.$distanceValues = list;
        this.$fillingValues = list2;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        BooleanRef hasDistance = this.$hasDistance;
        BooleanRef hasFilling = this.$hasFilling;
        List distanceValues = this.$distanceValues;
        List fillingValues = this.$fillingValues;
        LocalDate bucket = (LocalDate) obj;
        Iterable events = (List) obj2;
        Intrinsics.checkNotNullParameter(hasDistance, "$hasDistance");
        Intrinsics.checkNotNullParameter(hasFilling, "$hasFilling");
        Intrinsics.checkNotNullParameter(distanceValues, "$distanceValues");
        Intrinsics.checkNotNullParameter(fillingValues, "$fillingValues");
        Intrinsics.checkNotNullParameter(events, "events");
        // Every value for this bucket is dated with LocalTime.MIDNIGHT.
        DateTime date = bucket.toDateTime(LocalTime.MIDNIGHT);
        float distance = 0.0F;
        float filling = 0.0F;
        // Each field is narrowed to float before adding, e.g. sumDistance 12.5 and 7.5 give 20.0.
        for (ChronologyEvent event : (Iterable<ChronologyEvent>) events) {
            distance += (float) event.sumDistance;
            filling += (float) event.fillingValue;
        }
        // The flags only go from false to true, so one nonzero day marks the series even if later
        // days are zero.
        if (!hasDistance.element && distance != 0.0F) {
            hasDistance.element = true;
        }
        if (!hasFilling.element && filling != 0.0F) {
            hasFilling.element = true;
        }
        // Both lists get an entry for every day, zeros included, so they stay the same length and
        // aligned by index.
        distanceValues.add(new ChartValue(date, distance));
        fillingValues.add(new ChartValue(date, filling));
    }
}
