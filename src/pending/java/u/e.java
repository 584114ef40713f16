package u;

import java.util.List;

import t.u_2;
import t.y_2;

import w.n0_2;

import x.h0_2;

public final class e {
    public final boolean a;
    public final boolean b;
    public final boolean c;

    public e(li.e cameraQuirks, li.e deviceQuirks) {
        this.a = deviceQuirks.b(y_2.class);
        this.b = cameraQuirks.b(u_2.class);
        this.c = cameraQuirks.b(t.i_2.class);
    }

    /**
     * Acts only when at least one flag is set. A null list does nothing. A non-null list, even an
     * empty one, has every surface closed and one log line written.
     */
    public final void a(List<h0_2> list) {
        if (this.a || this.b || this.c) {
            if (list != null) {
                for (h0_2 deferrableSurface : list) {
                    deferrableSurface.a();
                }
                n0_2.a("ForceCloseDeferrableSurface", "deferrableSurface closed");
            }
        }
    }
}
