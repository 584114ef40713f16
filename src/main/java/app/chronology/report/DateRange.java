/*
 * Holds the start and end Dates of a period in the chronology table, compared and hashed by both
 * endpoints.
 */
package app.chronology.report;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import java.util.Date;

/** Период таблицы хронологии  */
public final class DateRange {
    @NonNull
    public final Date from;
    @NonNull
    public final Date to;

    public DateRange(@NonNull Date from, @NonNull Date to) {
        this.from = from;
        this.to = to;
    }

    @NotNull
    public final String toString() {
        return "DateRange(from=" + this.from + ", to=" + this.to + ")";
    }

    public final int hashCode() {
        // Example: a from hash of 3 and a to hash of 4 give 3*31+4 = 97. Swapping them gives
        // 4*31+3 = 127, so the order of the endpoints matters.
        int result = this.from.hashCode() * 31;
        return result + this.to.hashCode();
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DateRange) {
                DateRange range = (DateRange) other;
                // Date equality compares millisecond values, so distinct Date objects for the same
                // instants still make the ranges equal.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.from, range.from) && kotlin.jvm.internal.Intrinsics.areEqual(this.to, range.to)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
