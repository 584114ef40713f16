/*
 * Camera access below API 28, where CameraManager delivers callbacks on a Handler. Each caller
 * callback is wrapped so its events go to the caller's executor. A registry maps each callback to
 * its wrapper, so a later unregister removes the same object that was registered. The map is
 * guarded by synchronizing on it, and the system delivers both availability and device state
 * callbacks on the registry's handler.
 */
package camera;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

import app.tasks.CameraCallbacks;

import executor.CameraExecutor;

import java.util.HashMap;

public class CameraManagerBase implements CameraManagerCompat.CameraImpl {

    public final CameraManager manager;
    /**
     * Held as Object and cast to CallbackRegistry at each use; it is null when the API 28 subclass
     * builds the object.
     */
    public final Object callbackRegistry;

    public CameraManagerBase(Context context, CallbackRegistry callbackRegistry) {
        this.manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        this.callbackRegistry = callbackRegistry;
    }

    @Override
    public void registerCallback(CameraExecutor executor, CameraCallbacks.Availability callback) {
        CallbackRegistry registry = (CallbackRegistry) this.callbackRegistry;
        CameraManager.AvailabilityCallback wrapper;
        synchronized (registry.map) {
            // An existing wrapper is reused, so registering the same callback again registers that
            // one wrapper again and ignores the new executor.
            wrapper = registry.map.get(callback);
            if (wrapper == null) {
                wrapper = new CameraManagerCompat.AvailabilityCallbackWrapper(executor, callback);
                registry.map.put(callback, wrapper);
            }
        }
        manager.registerAvailabilityCallback(wrapper, registry.handler);
    }

    @Override
    public void unregisterCallback(CameraCallbacks.Availability callback) {
        CameraManager.AvailabilityCallback wrapper;
        if (callback != null) {
            CallbackRegistry registry = (CallbackRegistry) callbackRegistry;
            synchronized (registry.map) {
                wrapper = registry.map.remove(callback);
            }
        } else {
            wrapper = null;
        }
        if (wrapper != null) {
            CameraManagerCompat.AvailabilityCallbackWrapper wrapperCompat =
                (CameraManagerCompat.AvailabilityCallbackWrapper) wrapper;
            synchronized (wrapperCompat.lock) {
                // Setting the flag under the wrapper's lock stops any later event on it from being
                // posted; tasks already handed to the executor still run.
                wrapperCompat.unavailable = true;
            }
        }
        manager.unregisterAvailabilityCallback(wrapper);
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraException {
        try {
            return manager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw CameraException.wrap(e);
        }
    }

    @Override
    public void openCamera(
        String cameraId,
        CameraExecutor executor,
        CameraDevice.StateCallback callback) throws CameraException {
        // getClass() on each argument throws NullPointerException at once for a null executor or
        // callback, before anything is opened.
        executor.getClass();
        callback.getClass();
        CameraDeviceCallbacks.StateCallbackWrapper stateWrapper =
            new CameraDeviceCallbacks.StateCallbackWrapper(executor, callback);
        CallbackRegistry registry = (CallbackRegistry) callbackRegistry;
        try {
            manager.openCamera(cameraId, stateWrapper, registry.handler);
        } catch (CameraAccessException e) {
            throw new CameraException(e);
        }
    }

    public static final class CallbackRegistry {

        /**
         * Keyed by the caller's callback, so that callback's equals and hashCode decide which
         * wrapper is found.
         */
        public final HashMap<CameraCallbacks.Availability, CameraManager.AvailabilityCallback> map = new HashMap<>();
        public final Handler handler;

        public CallbackRegistry(Handler handler) {
            this.handler = handler;
        }
    }
}
