/*
 * Decides from three camera quirks whether deferrable surfaces must be closed when a capture
 * session ends. The constructor checks the quirks once. onSessionEnd then closes every surface in
 * the given list if any one of the quirks was found.
 */
package cameraimpl;

import java.util.List;

import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.internal.compat.quirk.TextureViewIsClosedQuirk;

import androidx.camera.core.Logger;

import androidx.camera.core.impl.DeferrableSurface;

public final class ForceCloseDeferrableSurface {
    public final boolean a;
    public final boolean b;
    public final boolean c;

    public ForceCloseDeferrableSurface(androidx.camera.core.impl.Quirks cameraQuirks, androidx.camera.core.impl.Quirks deviceQuirks) {
        this.a = deviceQuirks.contains(TextureViewIsClosedQuirk.class);
        this.b = cameraQuirks.contains(PreviewOrientationIncorrectQuirk.class);
        this.c = cameraQuirks.contains(androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk.class);
    }

    public final void onSessionEnd(List<DeferrableSurface> list) {
        // Any one of the three quirks is enough; with none of them, the surfaces are left open.
        if (this.a || this.b || this.c) {
            if (list != null) {
                for (DeferrableSurface deferrableSurface : list) {
                    deferrableSurface.close();
                }
                // Logged once per call, after all the surfaces are closed, not once for each
                // surface.
                Logger.d("ForceCloseDeferrableSurface", "deferrableSurface closed");
            }
        }
    }
}
