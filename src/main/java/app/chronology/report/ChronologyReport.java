/*
 * Pairs an optional list of chronology events with the ChronologySum totals for the table. The
 * no-argument constructor yields an empty report with a null list and zero totals. Equality and
 * hashing combine both fields.
 */
package app.chronology.report;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import org.joda.time.Period;

public final class ChronologyReport {
    @Nullable public final List<ChronologyEvent> events;
    @NonNull public final ChronologySum sum;

    /**
     * Builds a report with null events and a sum of 0.0 distance, a zero-length trip period and a
     * zero-length stay period.
     */
    public ChronologyReport(int mask) {
        this(null, new ChronologySum(0.0, new Period(0L), new Period(0L)));
    }

    public ChronologyReport() {
        this(0);
    }

    public ChronologyReport(@Nullable List<ChronologyEvent> events, @NonNull ChronologySum sum) {
        this.events = events;
        this.sum = sum;
    }

    @NotNull
    public final String toString() {
        return "ChronologyReport(events=" + this.events + ", sum=" + this.sum + ")";
    }

    public final int hashCode() {
        List<ChronologyEvent> eventList = this.events;
        int result;
        // A null list hashes as 0, so an empty report's hash is 0*31 plus sum.hashCode(), which
        // equals the sum's hash.
        if (eventList != null) {
            result = eventList.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        return result + this.sum.hashCode();
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ChronologyReport) {
                ChronologyReport report = (ChronologyReport) other;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.events, report.events) && kotlin.jvm.internal.Intrinsics.areEqual(this.sum, report.sum)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
