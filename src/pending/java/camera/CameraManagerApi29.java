/*
 * On API 29 and later, characteristics lookup and camera opening call CameraManager directly with
 * no RuntimeException inspection; only CameraAccessException becomes CameraException. Availability
 * registration is inherited from the API 28 class.
 */
package camera;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;

import executor.CameraExecutor;

public final class CameraManagerApi29 extends CameraManagerApi28 {

    public CameraManagerApi29(Context context) {
        super(context);
    }

    @Override
    public final CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraException {
        try {
            // Calls manager rather than super, which skips the API 28 shutter-sound check.
            return manager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw CameraException.wrap(e);
        }
    }

    @Override
    public final void openCamera(String cameraId, CameraExecutor executor,
        CameraDevice.StateCallback callback) throws CameraException {
        try {
            manager.openCamera(cameraId, executor, callback);
        } catch (CameraAccessException e) {
            throw new CameraException(e);
        }
    }
}
