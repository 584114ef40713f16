/*
 * Camera access for API 28, where CameraManager accepts an executor directly. Availability
 * callbacks go straight to the system without the base class's registry. Characteristics lookup
 * and camera opening turn one known platform RuntimeException into CameraException.
 * isShutterSoundFailure recognises that exception by three tests: running on SDK 28, class exactly
 * RuntimeException, and a top stack frame named _enableShutterSound.
 */
package camera;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.os.Build;

import app.tasks.CameraCallbacks;

import executor.CameraExecutor;

public class CameraManagerApi28 extends CameraManagerBase {

    public CameraManagerApi28(Context context) {
        // No registry is passed; each base method that reads it, registerCallback,
        // unregisterCallback and openCamera, is overridden here.
        super(context, null);
    }

    @Override
    public final void registerCallback(CameraExecutor executor, CameraCallbacks.Availability callback) {
        manager.registerAvailabilityCallback(executor, callback);
    }

    @Override
    public final void unregisterCallback(CameraCallbacks.Availability callback) {
        manager.unregisterAvailabilityCallback(callback);
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraException {
        try {
            return super.getCameraCharacteristics(cameraId);
        } catch (RuntimeException e) {
            // Only the recognised failure is wrapped; any other RuntimeException propagates
            // unchanged.
            if (isShutterSoundFailure(e)) {
                throw new CameraException(e);
            }
            throw e;
        }
    }

    public static boolean isShutterSoundFailure(RuntimeException e) {
        boolean matches = false;
        if (Build.VERSION.SDK_INT == 28) {
            // The class is compared with equals, not instanceof, so subclasses such as
            // IllegalStateException never match.
            if (e.getClass().equals(RuntimeException.class)) {
                StackTraceElement[] stackTrace = e.getStackTrace();
                if (stackTrace != null && stackTrace.length >= 0) {
                    StackTraceElement elem = stackTrace[0];
                    if ("_enableShutterSound".equals(elem.getMethodName())) {
                        matches = true;
                    }
                }
            }
        }
        return matches;
    }

    @Override
    public void openCamera(String cameraId, CameraExecutor executor,
        CameraDevice.StateCallback callback) throws CameraException {
        try {
            manager.openCamera(cameraId, executor, callback);
        } catch (CameraAccessException e) {
            throw new CameraException(e);
        } catch (IllegalArgumentException e) {
            throw e;
        }
        catch (SecurityException e) {
            throw e;
        }
        catch (RuntimeException e) {
            if (isShutterSoundFailure(e)) {
                throw new CameraException(e);
            }
            throw e;
        }
    }
}
