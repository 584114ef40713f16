/*
 * Defers opening a camera capture session until an upstream future completes, then passes the
 * camera device, session configuration and surface list captured at construction to w1_2.v. All
 * four fields are final, so one instance always builds the same session request.
 */
package u;

import android.hardware.camera2.CameraDevice;

import java.util.List;

import app.tasks.v1_2;
import app.tasks.w1_2;

public final class m_2 implements androidx.camera.core.impl.utils.futures.AsyncFunction {
    public final n_2.b_2 a;
    public final CameraDevice d;
    public final androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat g;
    public final List r;

    public m_2(
        v1_2 sessionFactory,
        CameraDevice cameraDevice,
        androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat outputConfig,
        List surfaces
    ) {
        this.a = sessionFactory;
        this.d = cameraDevice;
        this.g = outputConfig;
        this.r = surfaces;
    }

    /**
     * Only the stored camera, output config and surfaces are used. The constructor accepts only a
     * v1_2, so the casts on the factory always succeed.
     */
    @Override
    public final com.google.common.util.concurrent.ListenableFuture apply(Object configs) {
        n_2.b_2 factory = this.a;
        CameraDevice camera = this.d;
        androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat output = this.g;
        List surfaces = this.r;
        // The input must be a List, or this cast throws ClassCastException.
        List configList = (List) configs;
        // The factory's d field is cast to w1_2, so any other type there throws
        // ClassCastException.
        return w1_2.v((w1_2) ((v1_2) factory).d, camera, output,
            surfaces);
    }
}
