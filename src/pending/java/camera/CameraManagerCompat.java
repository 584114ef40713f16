/*
 * Front for camera access that picks an implementation by API level, caches camera characteristics
 * per id and supplies the availability wrapper used below API 28. The wrapper forwards each system
 * event to an executor until the base class's unregisterCallback sets its unavailable flag. The
 * flag is read and written only under the wrapper's lock.
 */
package camera;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.util.ArrayMap;

import app.tasks.ActionRunnable;
import app.tasks.CameraCallbacks;
import app.tasks.DispatchRunnable;

import executor.CameraExecutor;

import java.util.concurrent.Executor;

public final class CameraManagerCompat {

    public final CameraImpl impl;
    public final ArrayMap<String, CameraCharacteristicsCompat> characteristicsCache = new ArrayMap<>(4);

    /** Creates an instance backed by the implementation that fits the running API level. */
    public static CameraManagerCompat create(Context context, Handler handler) {
        CameraManagerBase impl;
        // Checks run from newest to oldest: SDK 30 takes the API 29 class, SDK 28 the API 28
        // class, and only older devices get the handler-backed registry.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new CameraManagerApi29(context);
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = new CameraManagerApi28(context);
        } else {
            impl = new CameraManagerBase(context, new CameraManagerBase.CallbackRegistry(handler));
        }
        return new CameraManagerCompat(impl);
    }

    public CameraManagerCompat(CameraManagerBase impl) {
        this.impl = impl;
    }

    /**
     * Returns the characteristics of the given camera, cached per camera id.
     */
    public CameraCharacteristicsCompat getCameraCharacteristics(String cameraId)
            throws CameraException {
        // The whole lookup runs under the cache lock, so two threads asking for the same id query
        // the system once, but lookups for different ids also wait on one another.
        synchronized (characteristicsCache) {
            CameraCharacteristicsCompat characteristics = characteristicsCache.get(cameraId);
            if (characteristics == null) {
                try {
                    characteristics = new CameraCharacteristicsCompat(impl.getCameraCharacteristics(cameraId));
                    characteristicsCache.put(cameraId, characteristics);
                } catch (AssertionError e) {
                    throw new CameraException(e.getMessage(), e);
                }
            }
            return characteristics;
        }
    }

    /**
     * Per-API operations that CameraManagerBase and its subclasses implement.
     */
    public interface CameraImpl {
        void registerCallback(CameraExecutor executor, CameraCallbacks.Availability callback);
        CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraException;
        void openCamera(String cameraId, CameraExecutor executor, CameraDevice.StateCallback callback) throws CameraException;
        void unregisterCallback(CameraCallbacks.Availability callback);
    }

    public static final class AvailabilityCallbackWrapper extends CameraManager.AvailabilityCallback {

        public final Executor executor;
        public final Object lock = new Object();

        /**
         * Stored as the platform callback type, which the constructor can assign only because
         * CameraCallbacks.Availability extends it.
         */
        public final CameraManager.AvailabilityCallback callback;

        /**
         * Starts false; the only code that changes it is CameraManagerBase.unregisterCallback,
         * which sets it to true, and nothing resets it.
         */
        public boolean unavailable = false;

        public AvailabilityCallbackWrapper(CameraExecutor executor, CameraCallbacks.Availability callback) {
            this.executor = executor;
            this.callback = callback;
        }

        @Override
        public final void onCameraAvailable(String cameraId) {
            synchronized (lock) {
                if (!unavailable) {
                    // execute is called while holding lock, so an executor that runs tasks inline
                    // runs them under the lock; with a queued executor the check guards posting,
                    // not running.
                    executor.execute(new ActionRunnable(5, this, cameraId));
                }
            }
        }

        @Override
        public final void onCameraUnavailable(String cameraId) {
            synchronized (lock) {
                if (!unavailable) {
                    executor.execute(new DispatchRunnable(6, this, cameraId));
                }
            }
        }

        @Override
        public final void onCameraAccessPrioritiesChanged() {
            synchronized (lock) {
                if (!unavailable) {
                    executor.execute(new androidx.activity.b_2(7, this));
                }
            }
        }
    }
}
