/*
 * Labels an axis value as a "dd/MM HH:mm" date and time, reading the value as epoch milliseconds.
 */
package app.chart3;

import org.joda.time.DateTime;
import util.date.DateFormats;

public final class DateTimeAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    public final String pattern;

    public DateTimeAxisFormatter() {
        this.pattern = "dd/MM HH:mm";
    }

    @Override
    public final String getFormattedValue(float f) {
        // Joda's DateTime(long) applies the default time zone.
        return DateFormats.format(new DateTime((long) f).toDate(), this.pattern);
    }
}
