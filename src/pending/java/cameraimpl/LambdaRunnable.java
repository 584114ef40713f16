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

/**
 * Runs one fixed action picked by kind. first is the object acted on and second its argument, each
 * cast to the type that kind expects. Any kind with no case of its own falls to the default
 * branch, which expects a notification sheet fragment and a Notification.
 */
public final class LambdaRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public LambdaRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean closed = false;
        Object argument = this.second;
        Object target = this.first;
        switch (kind) {
            case 0:
                ActiveSession activeSession = (ActiveSession) target;
                futures.FutureAdapter.Completer completer = (futures.FutureAdapter.Completer) argument;
                long version = activeSession.sessionVersion();
                // Completes the caller's completer with the outcome of a future built from the
                // session version read just above. The direct executor passes the result on
                // without a thread hop.
                futureutils.FutureChains.propagate(true, futures.FutureAdapter.getFuture(new PhoneValidationState(version, activeSession)), completer, executors.ExecutorProvider.directExecutor());
                return;
            case 1:
                CameraSession cameraSession = (CameraSession) target;
                String useCaseName = (String) argument;
                cameraSession.getClass();
                cameraSession.debugLog("Use case " + useCaseName + " INACTIVE", null);
                // The use case is marked inactive before the refresh, so the refresh sees the
                // updated registry.
                cameraSession.useCaseRegistry.setInactive(useCaseName);
                cameraSession.refreshSession();
                return;
            case 2:
                cameracore.SessionSetup.ErrorListener errorListener = (cameracore.SessionSetup.ErrorListener) target;
                cameracore.SessionSetup.SessionError sessionError = cameracore.SessionSetup.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET;
                errorListener.onError();
                return;
            case 3:
                CameraSession updatedSession = (CameraSession) target;
                List useCases = (List) argument;
                updatedSession.getClass();
                // The finally block tells the controller the update ended whether or not applying
                // the use cases throws.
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
                cameracompat.DeviceCompat.StateCallbackWrapper stateWrapper = (cameracompat.DeviceCompat.StateCallbackWrapper) target;
                stateWrapper.wrappedCallback.onClosed((CameraDevice) argument);
                return;
            case 6:
                cameracompat.CameraManagerWrapper.AvailabilityWrapper availabilityWrapper = (cameracompat.CameraManagerWrapper.AvailabilityWrapper) target;
                availabilityWrapper.wrappedCallback.onCameraUnavailable((String) argument);
                return;
            case 7:
                ((cameratasks.CompleterTask) target).start((futures.FutureAdapter.Completer) argument);
                return;
            case 8:
                camerapipeline.ForwardingImageSource imageSource = (camerapipeline.ForwardingImageSource) target;
                imageSource.getClass();
                ((cameracore.ImageSource.ImageAvailableListener) argument).onImageAvailable(imageSource);
                return;
            case 9:
                camerapipeline.ProcessingPipeline pipeline = (camerapipeline.ProcessingPipeline) target;
                androidx.camera.core.l_2 image = (androidx.camera.core.l_2) argument;
                // Only the closed flag is read under the lock. The image work below runs outside
                // it.
                synchronized (pipeline.lock) {
                    closed = pipeline.closed;
                }
                if (!closed) {
                    Size size = new Size(image.b(), image.a());
                    pipeline.captureBundle.getClass();
                    // Only the first tag key is used. The tag bundle must hold at least one key,
                    // or next() throws NoSuchElementException.
                    String tag = (String) pipeline.captureBundle.getTagBundle().listKeys().iterator().next();
                    int intValue = ((Integer) pipeline.captureBundle.getTagBundle().getTag(tag)).intValue();
                    camerapipeline.SizedImageProxy sizedImage = new camerapipeline.SizedImageProxy(image, size, pipeline.captureBundle);
                    // The bundle is cleared once it is wrapped, so each capture bundle goes with
                    // one image only.
                    pipeline.captureBundle = null;
                    camerapipeline.ImageBundle imageBundle = new camerapipeline.ImageBundle(tag, Collections.singletonList(Integer.valueOf(intValue)));
                    imageBundle.addImage(sizedImage);
                    // A processor failure is logged and swallowed, so the processing flag below is
                    // still reset and the next image can start.
                    try {
                        pipeline.processor.process(imageBundle);
                    } catch (Exception exception) {
                        camerapipeline.CameraLogger.error("CaptureProcessorPipeline", helpers.StringBuilders.start("Post processing image failed! ").append(exception.getMessage()).toString());
                    }
                }
                // This runs even when the pipeline was closed, so processing is always cleared and
                // processNext is always reached.
                synchronized (pipeline.lock) {
                    pipeline.processing = false;
                }
                pipeline.processNext();
                return;
            case 10:
                androidx.camera.core.n_2.d_2 surfaceProvider = (androidx.camera.core.n_2.d_2) target;
                androidx.camera.core.q_2 surfaceRequest = (androidx.camera.core.q_2) argument;
                androidx.camera.core.n_2.c_2 providerDefaults = androidx.camera.core.n_2.r;
                surfaceProvider.a(surfaceRequest);
                return;
            case 11:
                androidx.camera.core.o_2 imageOwner = (androidx.camera.core.o_2) target;
                futures.FutureAdapter.Completer releaseCompleter = (futures.FutureAdapter.Completer) argument;
                // The cancel and the following call run together under the owner's lock. A future
                // that is already done is left as it is.
                synchronized (imageOwner.a) {
                    if (!imageOwner.s.isDone()) {
                        imageOwner.s.cancel(true);
                    }
                    imageOwner.q.e();
                }
                // A null completer is allowed, and nothing is signalled then.
                if (releaseCompleter != null) {
                    releaseCompleter.set(null);
                    return;
                }
                return;
            case 12:
                ((consumers.ResultConsumer) target).accept(new androidx.camera.core.b_2(4, (Surface) argument));
                return;
            case 13:
                cameracore.ObservableState observableState = (cameracore.ObservableState) target;
                observableState.liveData.removeObserver((cameracore.ObservableState.ObserverAdapter) argument);
                return;
            case 14:
                androidx.camera.view.e viewImpl = (androidx.camera.view.e) target;
                androidx.camera.core.q_2 releasedRequest = (androidx.camera.core.q_2) argument;
                androidx.camera.core.q_2 currentRequest = viewImpl.h;
                // The stored request fields are cleared only when the released request is the
                // current one. A stale release leaves a newer request in place.
                if (currentRequest != null && currentRequest == releasedRequest) {
                    viewImpl.h = null;
                    viewImpl.g = null;
                }
                // The listener is told once and then dropped, even when the released request was
                // not the current one.
                androidx.camera.view.c_2.a_2 requestListener = viewImpl.l;
                if (requestListener != null) {
                    ((previewhelpers.SurfaceRequestListener) requestListener).onSurfaceReleased();
                    viewImpl.l = null;
                    return;
                }
                return;
            case 15:
                player.PlayerInternal playerInternal = (player.PlayerInternal) target;
                player.QueuedMessage message = (player.QueuedMessage) argument;
                playerInternal.getClass();
                try {
                    if (false) {
                        throw (player.PlayerError) null;
                    }
                    synchronized (message) {
                    }
                    try {
                        // The message is marked processed even if its handler throws.
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        message.markAsProcessed(true);
                    }
                    return;
                } catch (player.PlayerError error) {
                    playerutil.Diagnostics.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error);
                    throw new RuntimeException(error);
                }
            case 16:
                playeraudio.AudioEventListener.Dispatcher audioDispatcher = (playeraudio.AudioEventListener.Dispatcher) target;
                Exception audioError = (Exception) argument;
                playeraudio.AudioEventListener audioListener = audioDispatcher.listener;
                int audioSdkInt = playerutil.PlatformInfo.sdkInt;
                audioListener.onAudioSinkError(audioError);
                return;
            case 17:
                helpers.Checks.checkNotNull(target);
                throw null;
            case 18:
                mediaload.MediaLoader.LoadTask loadTask = (mediaload.MediaLoader.LoadTask) target;
                Uri uri = (Uri) argument;
                // The pending flag is cleared before the load starts.
                loadTask.pending = false;
                loadTask.load(uri);
                return;
            case 19:
                playervideo.VideoEventListener.Dispatcher videoDispatcher = (playervideo.VideoEventListener.Dispatcher) target;
                playerdecoder.DecoderStats decoderStats = (playerdecoder.DecoderStats) argument;
                videoDispatcher.getClass();
                synchronized (decoderStats) {
                }
                playervideo.VideoEventListener videoListener = videoDispatcher.listener;
                int disabledSdkInt = playerutil.PlatformInfo.sdkInt;
                videoListener.onDisabled(decoderStats);
                return;
            case 20:
                playervideo.VideoEventListener.Dispatcher sizeDispatcher = (playervideo.VideoEventListener.Dispatcher) target;
                playervideo.VideoSize videoSize = (playervideo.VideoSize) argument;
                playervideo.VideoEventListener sizeListener = sizeDispatcher.listener;
                int sizeSdkInt = playerutil.PlatformInfo.sdkInt;
                sizeListener.onSizeChanged(videoSize);
                return;
            case 21:
                playervideo.VideoEventListener.Dispatcher errorDispatcher = (playervideo.VideoEventListener.Dispatcher) target;
                Exception codecError = (Exception) argument;
                playervideo.VideoEventListener errorVideoListener = errorDispatcher.listener;
                int errorSdkInt = playerutil.PlatformInfo.sdkInt;
                errorVideoListener.onCodecError(codecError);
                return;
            case 22:
                com.google.android.material.datepicker.e dateWatcher = (com.google.android.material.datepicker.e) target;
                String pattern = (String) argument;
                TextInputLayout textInputLayout = dateWatcher.a;
                DateFormat dateFormat = dateWatcher.d;
                Context context = textInputLayout.getContext();
                String string = context.getString(R.string.mtrl_picker_invalid_format);
                // Spaces become no-break spaces so the expected pattern does not wrap mid-value.
                String format = String.format(context.getString(R.string.mtrl_picker_invalid_format_use), new Object[]{pattern.replace(' ', '\u00a0')});
                // The error has three lines: the invalid-format text, the expected pattern, and an
                // example formatted with the watcher's own date format. The example also gets
                // no-break spaces.
                textInputLayout.setError(string + "\n" + format + "\n" + String.format(context.getString(R.string.mtrl_picker_invalid_format_example), new Object[]{dateFormat.format(new Date(com.google.android.material.datepicker.l0_2.h().getTimeInMillis())).replace(' ', '\u00a0')}));
                dateWatcher.a();
                return;
            case 23:
                app.geozones.view.InfoSheetFragment sheetFragment = (app.geozones.view.InfoSheetFragment) target;
                models.ListState.Content content = (models.ListState.Content) argument;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheetFragment.bottomSheetBehavior.getValue();
                // The behavior may be absent. S is given the root view's current height only when
                // it is present.
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.S(sheetFragment.getBinding().root.getHeight());
                }
                app.geozones.view.InfoSheetFragment.showContentDefault(sheetFragment, content.value, false, 2);
                return;
            default:
                notifications.NotificationSheetFragment notificationFragment = (notifications.NotificationSheetFragment) target;
                Notification notification = (Notification) argument;
                // checkParameter throws if the fragment is null.
                intrinsics.NullChecks.checkParameter(notificationFragment, "this$0");
                BottomSheetBehavior notificationSheetBehavior = (BottomSheetBehavior) notificationFragment.bottomSheetBehavior.getValue();
                if (notificationSheetBehavior != null) {
                    notificationSheetBehavior.S(notificationFragment.getBinding().root.getHeight());
                }
                notificationFragment.bindNotification(notification, (Boolean) notificationFragment.showDetails.getValue());
                return;
        }
    }
}
