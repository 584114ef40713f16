package u;

import android.util.Range;

public final class a_2 {
    public final Range<Integer> a;

    /**
     * a is null when quirks has no t.a_2 entry. Otherwise it is that entry's range.
     */
    public a_2(li.e quirks) {
        t.a_2 quirk = (t.a_2) quirks.d(t.a_2.class);
        this.a = quirk == null ? null : quirk.a;
    }
}
