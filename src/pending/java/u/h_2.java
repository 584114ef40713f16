package u;

public final class h_2 {
    public boolean b = false;
    public boolean a;

    /**
     * a is true when quirks has a t.d_2 entry. b starts false.
     */
    public h_2(androidx.camera.core.impl.Quirks quirks) {
        this.a = quirks.get(t.d_2.class) != null;
    }

    public h_2(boolean a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
