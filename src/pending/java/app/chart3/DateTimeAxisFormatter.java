package app.chart3;

import dates.CalendarDate;
import formatting.DateFormats;

public final class DateTimeAxisFormatter extends a8.c_2 {
    public final String pattern;

    public DateTimeAxisFormatter() {
        this.pattern = "dd/MM HH:mm";
    }

    @Override
    public final String a(float f) {
        // The fraction is dropped, and large longs already lost precision once stored as a float.
        return DateFormats.format(new CalendarDate((long) f).toDate(), this.pattern);
    }
}
