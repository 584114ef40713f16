package u;

public final class d_2 {
    public final t.g_2 a;

    /**
     * Keeps the t.g_2 entry itself, or null when quirks has none.
     */
    public d_2(li.e quirks) {
        this.a = (t.g_2) quirks.d(t.g_2.class);
    }
}
