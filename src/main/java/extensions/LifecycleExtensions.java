package extensions;

import android.content.Context;

import com.mplus.skif_ktz.R;

import org.joda.time.Period;
import org.joda.time.PeriodType;

import app.chart3.DistanceLabels;

/**
 * Text of the chronology totals: a summed time as hours and minutes, a summed distance in
 * kilometres.
 */
public final class LifecycleExtensions {
    private LifecycleExtensions() {
    }

    /** A summed time, e.g. a period of 26 h 5 min gives "26 h 5 min". Days fold into hours. */
    public static String formatSum(Period period, Context context) {
        Period normalized = period.normalizedStandard(PeriodType.time());
        return context.getString(R.string.chronology_sum_hours_minutes, normalized.getHours(), normalized.getMinutes());
    }

    /** A summed distance, given in metres (as the chronology sums it), in kilometres as on the charts. */
    public static String formatDistance(double distance, Context context) {
        return DistanceLabels.formatDistance((float) (distance / 1000), context);
    }
}
