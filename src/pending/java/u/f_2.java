package u;

import android.hardware.camera2.CaptureRequest;

import t.q_2;

public final class f_2 {
    /**
     * Applies only when the q_2 lookup is non-null. Mode 0 enables ZSL, mode 1 disables it, and
     * any other mode leaves the request unchanged.
     */
    public static void a(int mode, p.a_2.a_3 builder) {
        if (((q_2) t.k_2.a(q_2.class)) != null) {
            if (mode == 0) {
                builder.c(CaptureRequest.CONTROL_ENABLE_ZSL, Boolean.TRUE);
            } else if (mode == 1) {
                builder.c(CaptureRequest.CONTROL_ENABLE_ZSL, Boolean.FALSE);
            }
        }
    }
}
