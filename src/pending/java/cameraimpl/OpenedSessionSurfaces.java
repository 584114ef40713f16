/*
 * Takes a snapshot of the surfaces used by a capture session, allowed only while that session is
 * OPENED. The list is copied and made unmodifiable, so later changes to the caller's list do not
 * show here.
 */
package cameraimpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OpenedSessionSurfaces {

    public final List<androidx.camera.core.impl.DeferrableSurface> surfaces;

    public OpenedSessionSurfaces(CaptureSessionController session, ArrayList surfaceList) {
        boolean opened = session.state == CaptureSessionController.State.OPENED;
        // checkState throws IllegalStateException with the current state when the session is not
        // OPENED.
        androidx.core.util.Preconditions.checkState(opened, new StringBuilder("CaptureSession state must be OPENED. Current state:").append(session.state).toString());
        this.surfaces = Collections.unmodifiableList(new ArrayList<>(surfaceList));
    }
}
