/*
 * Packs one deferred action into a Runnable so it can be posted to an executor or handler and run
 * later. The int kind picks the branch in run(), and the two object fields carry the target and
 * its argument, which that branch casts. Branches cover camera session and use-case updates,
 * device and availability callbacks, image pipeline processing, surface requests, ExoPlayer
 * messages and renderer events, date-field error text and bottom-sheet content. All fields are
 * final, so a task cannot change after it is built.
 */
package cameraimpl;

import android.content.Context;
import android.hardware.camera2.CameraDevice;
import android.net.Uri;
import android.util.Size;
import android.view.Surface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.mplus.skif_ktz.R;

import java.text.DateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import ru.fennenia.skif.model.Notification;

public final class LambdaRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 through 23 each have a case, and any other value falls
     * to the notification-sheet branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public LambdaRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Dispatches on kind and casts first as the target and second as the argument; a mismatched
     * payload throws ClassCastException only when the task runs.
     */
    @Override
    public final void run() {
        int kind = this.kind;
        boolean closed = false;
        Object argument = this.second;
        Object target = this.first;
        switch (kind) {
            case 0:
                ActiveSession activeSession = (ActiveSession) target;
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) argument;
                // The session version is read when the task runs, and the future built from it
                // completes the given completer with its result or failure.
                long version = activeSession.sessionVersion();
                androidx.camera.core.impl.utils.futures.Futures.propagate(androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(new PhoneValidationState(version, activeSession)), completer);
                return;
            case 1:
                CameraSession cameraSession = (CameraSession) target;
                String useCaseName = (String) argument;
                cameraSession.getClass();
                // The use case is marked inactive in the registry before the session is refreshed,
                // so the refresh already sees the change.
                cameraSession.debugLog("Use case " + useCaseName + " INACTIVE", null);
                cameraSession.useCaseRegistry.setInactive(useCaseName);
                cameraSession.refreshSession();
                return;
            case 2:
                androidx.camera.core.impl.SessionConfig.ErrorListener errorListener = (androidx.camera.core.impl.SessionConfig.ErrorListener) target;
                androidx.camera.core.impl.SessionConfig.SessionError sessionError = androidx.camera.core.impl.SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET;
                errorListener.onError();
                return;
            case 3:
                CameraSession updatedSession = (CameraSession) target;
                List useCases = (List) argument;
                updatedSession.getClass();
                try {
                    updatedSession.applyUseCases(useCases);
                    return;
                } finally {
                    updatedSession.useCaseController.onUpdateFinished();
                }
            case 4:
                DeleteUnitsCallable deleteUnitsCallable = (DeleteUnitsCallable) target;
                InsertUnitCallable insertUnitCallable = (InsertUnitCallable) argument;
                deleteUnitsCallable.stateCallback.onClosed(insertUnitCallable);
                return;
            case 5:
                androidx.camera.camera2.internal.compat.CameraDeviceCompat.StateCallbackExecutorWrapper stateWrapper = (androidx.camera.camera2.internal.compat.CameraDeviceCompat.StateCallbackExecutorWrapper) target;
                stateWrapper.wrappedCallback.onClosed((CameraDevice) argument);
                return;
            case 6:
                androidx.camera.camera2.internal.compat.CameraManagerCompat.AvailabilityCallbackExecutorWrapper availabilityWrapper = (androidx.camera.camera2.internal.compat.CameraManagerCompat.AvailabilityCallbackExecutorWrapper) target;
                availabilityWrapper.wrappedCallback.onCameraUnavailable((String) argument);
                return;
            case 7:
                ((androidx.concurrent.futures.CallbackToFutureAdapter.Resolver) target).start((androidx.concurrent.futures.CallbackToFutureAdapter.Completer) argument);
                return;
            case 8:
                androidx.camera.core.AndroidImageReaderProxy imageSource = (androidx.camera.core.AndroidImageReaderProxy) target;
                imageSource.getClass();
                ((androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener) argument).onImageAvailable(imageSource);
                return;
            case 9:
                camerapipeline.ProcessingPipeline pipeline = (camerapipeline.ProcessingPipeline) target;
                androidx.camera.core.ImageProxy image = (androidx.camera.core.ImageProxy) argument;
                // The closed flag is read under the pipeline lock, but processing itself runs
                // outside the lock.
                synchronized (pipeline.lock) {
                    closed = pipeline.closed;
                }
                if (!closed) {
                    Size size = new Size(image.getWidth(), image.getHeight());
                    pipeline.captureBundle.getClass();
                    // Takes the first tag key of the capture bundle and its Integer value; an
                    // empty tag bundle would throw NoSuchElementException here.
                    String tag = (String) pipeline.captureBundle.getTagBundle().listKeys().iterator().next();
                    int intValue = ((Integer) pipeline.captureBundle.getTagBundle().getTag(tag)).intValue();
                    androidx.camera.core.SettableImageProxy sizedImage = new androidx.camera.core.SettableImageProxy(image, size, pipeline.captureBundle);
                    // The capture bundle is cleared once the image is wrapped, so it is used for
                    // one image only.
                    pipeline.captureBundle = null;
                    camerapipeline.ImageBundle imageBundle = new camerapipeline.ImageBundle(tag, Collections.singletonList(Integer.valueOf(intValue)));
                    imageBundle.addImage(sizedImage);
                    try {
                        pipeline.processor.process(imageBundle);
                    } catch (Exception exception) {
                        androidx.camera.core.Logger.e("CaptureProcessorPipeline", new StringBuilder("Post processing image failed! ").append(exception.getMessage()).toString());
                    }
                }
                synchronized (pipeline.lock) {
                    pipeline.processing = false;
                }
                // processNext runs after processing is reset and outside the lock.
                pipeline.processNext();
                return;
            case 10:
                androidx.camera.core.Preview.SurfaceProvider surfaceProvider = (androidx.camera.core.Preview.SurfaceProvider) target;
                androidx.camera.core.SurfaceRequest surfaceRequest = (androidx.camera.core.SurfaceRequest) argument;
                androidx.camera.core.Preview.Defaults providerDefaults = androidx.camera.core.Preview.DEFAULT_CONFIG;
                surfaceProvider.onSurfaceRequested(surfaceRequest);
                return;
            case 11:
                androidx.camera.core.o_2 imageOwner = (androidx.camera.core.o_2) target;
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer releaseCompleter = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) argument;
                synchronized (imageOwner.a) {
                    if (!imageOwner.s.isDone()) {
                        imageOwner.s.cancel(true);
                    }
                    imageOwner.q.e();
                }
                // The completer is optional; it is completed with null only when one was given.
                if (releaseCompleter != null) {
                    releaseCompleter.set(null);
                    return;
                }
                return;
            case 12:
                ((androidx.core.util.Consumer) target).accept(new androidx.camera.core.b_2(4, (Surface) argument));
                return;
            case 13:
                androidx.camera.core.impl.LiveDataObservable observableState = (androidx.camera.core.impl.LiveDataObservable) target;
                observableState.liveData.removeObserver((androidx.camera.core.impl.LiveDataObservable.ObserverAdapter) argument);
                return;
            case 14:
                androidx.camera.view.TextureViewImplementation viewImpl = (androidx.camera.view.TextureViewImplementation) target;
                androidx.camera.core.SurfaceRequest releasedRequest = (androidx.camera.core.SurfaceRequest) argument;
                androidx.camera.core.SurfaceRequest currentRequest = viewImpl.mSurfaceRequest;
                // Clears the stored request only if it is the same instance being released, so a
                // newer request is left alone.
                if (currentRequest != null && currentRequest == releasedRequest) {
                    viewImpl.mSurfaceRequest = null;
                    viewImpl.mSurfaceReleaseFuture = null;
                }
                androidx.camera.view.PreviewViewImplementation.OnSurfaceNotInUseListener requestListener = viewImpl.mOnSurfaceNotInUseListener;
                // The not-in-use listener fires at most once and is cleared right after.
                if (requestListener != null) {
                    requestListener.onSurfaceNotInUse();
                    viewImpl.mOnSurfaceNotInUseListener = null;
                    return;
                }
                return;
            case 15:
                com.google.android.exoplayer2.ExoPlayerImplInternal playerInternal = (com.google.android.exoplayer2.ExoPlayerImplInternal) target;
                com.google.android.exoplayer2.PlayerMessage message = (com.google.android.exoplayer2.PlayerMessage) argument;
                playerInternal.getClass();
                try {
                    if (false) {
                        throw (com.google.android.exoplayer2.ExoPlaybackException) null;
                    }
                    synchronized (message) {
                    }
                    try {
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        message.markAsProcessed(true);
                    }
                    return;
                } catch (com.google.android.exoplayer2.ExoPlaybackException error) {
                    com.google.android.exoplayer2.util.Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error);
                    throw new RuntimeException(error);
                }
            case 16:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher audioDispatcher = (com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) target;
                Exception audioError = (Exception) argument;
                com.google.android.exoplayer2.audio.AudioRendererEventListener audioListener = audioDispatcher.listener;
                int audioSdkInt = com.google.android.exoplayer2.util.Util.SDK_INT;
                audioListener.onAudioSinkError(audioError);
                return;
            case 17:
                androidx.core.util.Preconditions.checkNotNull(target);
                throw null;
            case 18:
                com.google.android.exoplayer2.upstream.Loader.LoadTask loadTask = (com.google.android.exoplayer2.upstream.Loader.LoadTask) target;
                Uri uri = (Uri) argument;
                // The task is marked no longer pending before loading starts.
                loadTask.pending = false;
                loadTask.load(uri);
                return;
            case 19:
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher videoDispatcher = (com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) target;
                com.google.android.exoplayer2.decoder.DecoderCounters decoderStats = (com.google.android.exoplayer2.decoder.DecoderCounters) argument;
                videoDispatcher.getClass();
                // The empty synchronized block takes and releases the counters' monitor, so writes
                // made earlier under it are visible before the listener reads the counters.
                synchronized (decoderStats) {
                }
                com.google.android.exoplayer2.video.VideoRendererEventListener videoListener = videoDispatcher.listener;
                int disabledSdkInt = com.google.android.exoplayer2.util.Util.SDK_INT;
                videoListener.onDisabled(decoderStats);
                return;
            case 20:
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher sizeDispatcher = (com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) target;
                com.google.android.exoplayer2.video.VideoSize videoSize = (com.google.android.exoplayer2.video.VideoSize) argument;
                com.google.android.exoplayer2.video.VideoRendererEventListener sizeListener = sizeDispatcher.listener;
                int sizeSdkInt = com.google.android.exoplayer2.util.Util.SDK_INT;
                sizeListener.onSizeChanged(videoSize);
                return;
            case 21:
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher errorDispatcher = (com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) target;
                Exception codecError = (Exception) argument;
                com.google.android.exoplayer2.video.VideoRendererEventListener errorVideoListener = errorDispatcher.listener;
                int errorSdkInt = com.google.android.exoplayer2.util.Util.SDK_INT;
                errorVideoListener.onCodecError(codecError);
                return;
            case 22:
                com.google.android.material.datepicker.DateFormatTextWatcher dateWatcher = (com.google.android.material.datepicker.DateFormatTextWatcher) target;
                String pattern = (String) argument;
                TextInputLayout textInputLayout = dateWatcher.textInputLayout;
                DateFormat dateFormat = dateWatcher.dateFormat;
                Context context = textInputLayout.getContext();
                String string = context.getString(R.string.mtrl_picker_invalid_format);
                // Spaces in the pattern and in today's example date become non-breaking spaces, so
                // neither is split across lines in the error text.
                String format = String.format(context.getString(R.string.mtrl_picker_invalid_format_use), new Object[]{pattern.replace(' ', '\u00a0')});
                textInputLayout.setError(string + "\n" + format + "\n" + String.format(context.getString(R.string.mtrl_picker_invalid_format_example), new Object[]{dateFormat.format(new Date(com.google.android.material.datepicker.UtcDates.getTodayCalendar().getTimeInMillis())).replace(' ', '\u00a0')}));
                // onInvalidDate runs after the error text is set on the input layout.
                dateWatcher.onInvalidDate();
                return;
            case 23:
                app.geozones.view.InfoSheetFragment sheetFragment = (app.geozones.view.InfoSheetFragment) target;
                models.ListState.Content content = (models.ListState.Content) argument;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheetFragment.bottomSheetBehavior.getValue();
                // The sheet behavior may be null; the height step is then skipped and content is
                // still shown.
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.S(sheetFragment.getBinding().root.getHeight());
                }
                app.geozones.view.InfoSheetFragment.showContentDefault(sheetFragment, content.value, false, 2);
                return;
            default:
                notifications.NotificationSheetFragment notificationFragment = (notifications.NotificationSheetFragment) target;
                Notification notification = (Notification) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationFragment, "this$0");
                BottomSheetBehavior notificationSheetBehavior = (BottomSheetBehavior) notificationFragment.bottomSheetBehavior.getValue();
                if (notificationSheetBehavior != null) {
                    notificationSheetBehavior.S(notificationFragment.getBinding().root.getHeight());
                }
                // The notification is bound using the fragment's current showDetails value.
                notificationFragment.bindNotification(notification, (Boolean) notificationFragment.showDetails.getValue());
                return;
        }
    }
}
