package app.chart3;

import java.util.ArrayList;
import java.util.List;

import dates.CalendarDate;
import formatting.DateFormats;

public final class DateListAxisFormatter extends a8.c_2 {
    public final List<CalendarDate> entries;
    public final String pattern;

    public DateListAxisFormatter(ArrayList entries) {
        this.entries = entries;
        this.pattern = "dd.MM";
    }

    @Override
    public final String a(float f) {
        // The axis value is cut to an int index into entries, so 2.7 picks entry 2. An index out
        // of range throws.
        return DateFormats.format(this.entries.get((int) f).toDate(), this.pattern);
    }
}
