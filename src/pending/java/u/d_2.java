package u;

public final class d_2 {
    public final t.g_2 a;

    /**
     * Keeps the t.g_2 entry itself, or null when quirks has none.
     */
    public d_2(androidx.camera.core.impl.Quirks quirks) {
        this.a = (t.g_2) quirks.get(t.g_2.class);
    }
}
