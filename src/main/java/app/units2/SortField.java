/*
 * Lists the fields a units list can be sorted by, each carrying the string resource id used as its
 * visible title.
 */
package app.units2;

import com.mplus.skif_ktz.R;

public enum SortField {
    Name(R.string.title),
    Type(R.string.unit_type),
    ShowOnMap(R.string.shown_on_map),
    Speed(R.string.speed),
    Datepoint(R.string.last_datepoint),
    Ignition(R.string.ignition);

    private final int title;

    SortField(int title) {
        this.title = title;
    }

    public final int getTitle() {
        return this.title;
    }
}
