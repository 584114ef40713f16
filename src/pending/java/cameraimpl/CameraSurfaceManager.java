/*
 * Builds one CameraSurfaceInfo per given camera id and keeps them in a map keyed by that id. Each
 * one shares a camera manager wrapper and a camcorder profile lookup that calls the static
 * CamcorderProfile methods.
 */
package cameraimpl;

import android.content.Context;
import android.media.CamcorderProfile;

import java.util.HashMap;
import java.util.Set;

public final class CameraSurfaceManager implements androidx.camera.core.impl.CameraDeviceSurfaceManager {

    /**
     * Camera id to CameraSurfaceInfo; it is empty when no camera ids are passed in.
     */
    public final HashMap surfaceInfos;
    public final CamcorderProfileLookup profileLookup;

    public CameraSurfaceManager(Context context, Object cameraManager, Set<String> cameraIds) throws androidx.camera.core.CameraUnavailableException {
        // Delegates both calls straight to CamcorderProfile, so results depend on the device's
        // declared profiles.
        CamcorderProfileLookup lookup = new CamcorderProfileLookup() {
            @Override
            public final CamcorderProfile get(int cameraId, int quality) {
                return CamcorderProfile.get(cameraId, quality);
            }

            @Override
            public final boolean hasProfile(int cameraId, int quality) {
                return CamcorderProfile.hasProfile(cameraId, quality);
            }
        };
        this.surfaceInfos = new HashMap<>();
        this.profileLookup = lookup;
        // Reuse a wrapper passed in by the caller, otherwise create one on the main thread handler
        androidx.camera.camera2.internal.compat.CameraManagerCompat managerWrapper = cameraManager instanceof androidx.camera.camera2.internal.compat.CameraManagerCompat
                ? (androidx.camera.camera2.internal.compat.CameraManagerCompat) cameraManager
                : androidx.camera.camera2.internal.compat.CameraManagerCompat.from(context, androidx.camera.core.impl.utils.MainThreadAsyncHandler.getInstance());
        // getClass() makes a null context fail with NullPointerException here, even when a ready
        // wrapper was passed and context was not used yet.
        context.getClass();
        // Each id gets its own info object; since the ids come from a Set, no id is put twice.
        for (String cameraId : cameraIds) {
            this.surfaceInfos.put(cameraId, new CameraSurfaceInfo(context, cameraId, managerWrapper, this.profileLookup));
        }
    }
}
