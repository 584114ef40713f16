/*
 * Immutable value pairing a Joda DateTime with a selection flag, compared and hashed by both
 * fields together.
 */
package app.calendar;

import org.joda.time.DateTime;
import kotlin.jvm.internal.Intrinsics;

public final class DateItem {
    public final DateTime date;
    public final boolean selected;

    public DateItem(DateTime date, boolean selected) {
        // Rejects a null date up front, so equals, hashCode and toString can use it without
        // further checks.
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.selected = selected;
    }

    @Override
    public final String toString() {
        return "DateItem(date=" + this.date + ", selected=" + this.selected + ')';
    }

    @Override
    public final int hashCode() {
        // Equal items get equal hashes: for example, two selected items on the same date both give
        // date hash times 31 plus 1.
        int result = this.date.hashCode() * 31;
        return result + (this.selected ? 1 : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateItem)) {
            return false;
        }
        DateItem that = (DateItem) other;
        // Joda DateTime equality also compares chronology, so the same instant in different time
        // zones counts as different.
        if (!Intrinsics.areEqual(this.date, that.date)) {
            return false;
        }

        return this.selected == that.selected;
    }
}
