/*
 * Turns an axis value into a "dd.MM" date label by using the value as an index into the supplied
 * DateTime list.
 */
package app.chart3;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import util.date.DateFormats;

public final class DateListAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    public final List<DateTime> entries;
    public final String pattern;

    public DateListAxisFormatter(ArrayList entries) {
        this.entries = entries;
        this.pattern = "dd.MM";
    }

    @Override
    public final String getFormattedValue(float f) {
        // The cast truncates, so 2.7 reads entries.get(2), and an index outside the list throws
        // IndexOutOfBoundsException.
        return DateFormats.format(this.entries.get((int) f).toDate(), this.pattern);
    }
}
