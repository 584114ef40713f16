/*
 * Packs one deferred callback into a Runnable so it can be posted to an executor or handler and
 * run later on that thread. The int kind picks the branch that run() takes, and the two object
 * fields carry the target and its argument, which that branch casts to the types it expects.
 * Branches cover camera capture callbacks, surface and session teardown, camera availability, font
 * delivery, a dispatch queue, ExoPlayer playback and renderer events, progressive media seek maps
 * and map-sheet setup. All fields are final, so a task cannot change after it is built.
 */
package cameraimpl;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.CameraDevice;
import android.util.Size;
import android.view.Surface;

import androidx.camera.view.PreviewView$a;

import java.util.Arrays;
import java.util.List;

import org.osmdroid.views.MapView;

public final class CallbackRunnable implements Runnable {

    /**
     * Selects the branch in run(); values 0 through 18 each have their own case, and any other
     * value falls to the default map-sheet branch.
     */
    public final int kind;
    /**
     * The object acted on, read as the target in run(); for kind 1 it holds the capture result
     * instead.
     */
    public final Object first;
    /**
     * The value handed to the target, read as the argument in run(); for kind 1 it holds the
     * capture callback.
     */
    public final Object second;

    public CallbackRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a kind 1 task with the callback in second and the result in first, which is the order
     * case 1 casts them in; swapping them would throw ClassCastException when the task runs.
     */
    public CallbackRunnable(androidx.camera.core.impl.CameraCaptureCallback callback, androidx.camera.core.impl.CameraCaptureResult result) {
        this.kind = 1;
        this.second = callback;
        this.first = result;
    }

    /**
     * Copies the fields into locals and switches on kind; a task whose kind does not match its
     * payload types throws ClassCastException here, not when it is constructed. flag and
     * positionUs are defaults shared by cases 11 and 16.
     */
    @Override
    public final void run() {
        int kind = this.kind;
        boolean flag = false;
        int defaultDataType = 1;
        Object argument = this.second;
        Object target = this.first;
        // This is Long.MIN_VALUE + 1; case 11 passes it through unchanged whenever it computes no
        // discontinuity position.
        long positionUs = -9223372036854775807L;
        switch (kind) {
            // Removes the callback from both the callback collection and its executor map, so
            // neither keeps a leftover entry.
            case 0:
                ActiveSession session = (ActiveSession) target;
                androidx.camera.core.impl.CameraCaptureCallback removedCallback = (androidx.camera.core.impl.CameraCaptureCallback) argument;
                ActiveSession.CallbackSet callbackSet = session.callbackSet;
                callbackSet.callbacks.remove(removedCallback);
                callbackSet.callbackExecutors.remove(removedCallback);
                return;
            // Delivers the completed capture result on whatever thread runs this task.
            case 1:
                ((androidx.camera.core.impl.CameraCaptureCallback) argument).onCaptureCompleted((androidx.camera.core.impl.CameraCaptureResult) target);
                return;
            case 2:
                Surface surface = (Surface) target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) argument;
                // Releases the Surface before the SurfaceTexture it was created over.
                surface.release();
                surfaceTexture.release();
                return;
            case 3:
                DeleteUnitsCallable unitsCallable = (DeleteUnitsCallable) target;
                InsertUnitCallable insertCallable = (InsertUnitCallable) argument;
                SessionRegistry registry = unitsCallable.sessionRegistry;
                // Both sets are changed under the registry lock so other threads never see the
                // session in one set but not the other; this happens before the callbacks so they
                // already see it as gone.
                synchronized (registry.lock) {
                    registry.pendingSessions.remove(unitsCallable);
                    registry.openSessions.remove(unitsCallable);
                }
                // onClosed runs before the state callback's onSessionFinished, in that order.
                unitsCallable.onClosed(insertCallable);
                unitsCallable.stateCallback.onSessionFinished(insertCallable);
                return;
            // Forwards the disconnect to the wrapped callback on the executor that runs this task.
            case 4:
                ((androidx.camera.camera2.internal.compat.CameraDeviceCompat.StateCallbackExecutorWrapper) target).wrappedCallback.onDisconnected((CameraDevice) argument);
                return;
            case 5:
                androidx.camera.camera2.internal.compat.CameraManagerCompat.AvailabilityCallbackExecutorWrapper availabilityWrapper = (androidx.camera.camera2.internal.compat.CameraManagerCompat.AvailabilityCallbackExecutorWrapper) target;
                availabilityWrapper.wrappedCallback.onCameraAvailable((String) argument);
                return;
            case 6:
                androidx.camera.core.impl.DeferrableSurface surfaceHandle = (androidx.camera.core.impl.DeferrableSurface) target;
                String stackTrace = (String) argument;
                Size defaultSize = androidx.camera.core.impl.DeferrableSurface.defaultSize;
                surfaceHandle.getClass();
                try {
                    // get() blocks until the termination future finishes; only a normal finish
                    // decrements the live count, e.g. 3 active becomes 2 and is logged with the
                    // total.
                    surfaceHandle.terminationFuture.get();
                    int remaining = androidx.camera.core.impl.DeferrableSurface.activeCount.decrementAndGet();
                    surfaceHandle.logCounts("Surface terminated", remaining, androidx.camera.core.impl.DeferrableSurface.totalCount.get());
                    return;
                } catch (Exception exception) {
                    // Logs using the stack trace captured when the task was built, then rethrows
                    // the failure wrapped in IllegalArgumentException.
                    androidx.camera.core.Logger.e("DeferrableSurface", "Unexpected surface termination for " + surfaceHandle + "\nStack Trace:\n" + stackTrace);
                    // closed and useCount are read under the surface's lock so the message reports
                    // a consistent pair.
                    synchronized (surfaceHandle.lock) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", new Object[]{surfaceHandle, Boolean.valueOf(surfaceHandle.closed), Integer.valueOf(surfaceHandle.useCount)}), exception);
                    }
                }
            case 7:
                PreviewView$a previewCallback = (PreviewView$a) target;
                androidx.camera.core.SurfaceRequest surfaceRequest = (androidx.camera.core.SurfaceRequest) argument;
                previewCallback.this$0.C.a(surfaceRequest);
                return;
            case 8:
                ((androidx.core.content.res.ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) argument);
                return;
            case 9:
                androidx.fragment.app.strictmode.FragmentStrictMode.Policy policy = (androidx.fragment.app.strictmode.FragmentStrictMode.Policy) target;
                androidx.fragment.app.strictmode.Violation violation = (androidx.fragment.app.strictmode.Violation) argument;
                androidx.fragment.app.strictmode.FragmentStrictMode.Policy defaultPolicy = androidx.fragment.app.strictmode.FragmentStrictMode.INSTANCE.getDefaultPolicy();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(policy, "$policy");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(violation, "$violation");
                policy.getClass();
                throw null;
            case 10:
                androidx.lifecycle.DispatchQueue fellowshipSafeDispatcher = (androidx.lifecycle.DispatchQueue) target;
                Runnable runnable = (Runnable) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fellowshipSafeDispatcher, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(runnable, "$runnable");
                // offer returns false when the queue refuses the runnable, which turns into
                // IllegalStateException instead of a silent drop; on success the queue is drained
                // right away.
                if (fellowshipSafeDispatcher.queue.offer(runnable)) {
                    fellowshipSafeDispatcher.drainQueue();
                    return;
                }
                throw new IllegalStateException("cannot enqueue any more runnables".toString());
            case 11:
                com.google.android.exoplayer2.ExoPlayerImpl playerCore = (com.google.android.exoplayer2.ExoPlayerImpl) target;
                com.google.android.exoplayer2.ExoPlayerImplInternal.PlaybackInfoUpdate infoUpdate = (com.google.android.exoplayer2.ExoPlayerImplInternal.PlaybackInfoUpdate) argument;
                // Subtracts the acks carried by this update, e.g. 3 pending minus 2 leaves 1, so
                // nothing is applied yet; a later update carrying 1 brings it to 0.
                int remainingAcks = playerCore.pendingOperationAcks - infoUpdate.operationAcks;
                playerCore.pendingOperationAcks = remainingAcks;
                // The discontinuity reason and change reason are stored even while acks remain, so
                // they carry over to the update that finally reaches zero.
                if (infoUpdate.positionDiscontinuity) {
                    playerCore.pendingDiscontinuityReason = infoUpdate.discontinuityReason;
                    playerCore.pendingDiscontinuity = true;
                }
                if (infoUpdate.hasChangeReason) {
                    playerCore.pendingChangeReason = infoUpdate.changeReason;
                }
                if (remainingAcks == 0) {
                    com.google.android.exoplayer2.Timeline timeline = infoUpdate.playbackState.timeline;
                    // If the timeline goes from non-empty to empty, the masking index and position
                    // are reset to -1 and 0.
                    if (!playerCore.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        playerCore.maskingWindowIndex = -1;
                        playerCore.maskingPositionMs = 0;
                    }
                    if (!timeline.isEmpty()) {
                        // A non-empty timeline must be a PlaylistTimeline whose child count equals
                        // the number of source holders; checkState fails otherwise, and each
                        // holder then gets the child at its own index.
                        List timelines = Arrays.asList(((com.google.android.exoplayer2.PlaylistTimeline) timeline).timelines);
                        com.google.android.exoplayer2.util.Assertions.checkState(timelines.size() == playerCore.sourceHolders.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((com.google.android.exoplayer2.ExoPlayerImpl.MediaSourceHolderSnapshot) playerCore.sourceHolders.get(index)).timeline = (com.google.android.exoplayer2.Timeline) timelines.get(index);
                        }
                    }
                    if (playerCore.pendingDiscontinuity) {
                        // A position change counts when the period differs or the requested
                        // position differs from the current position.
                        if (!infoUpdate.playbackState.periodId.equals(playerCore.playbackState.periodId) || infoUpdate.playbackState.requestedPositionUs != playerCore.playbackState.positionUs) {
                            flag = true;
                        }
                        if (flag) {
                            // With an empty timeline or an ad period the requested position is
                            // used as is; otherwise the period's offset in its window is added,
                            // e.g. 2,000,000 plus 500,000 gives 2,500,000 µs.
                            if (timeline.isEmpty() || infoUpdate.playbackState.periodId.isAd()) {
                                positionUs = infoUpdate.playbackState.requestedPositionUs;
                            } else {
                                com.google.android.exoplayer2.PlaybackInfo state = infoUpdate.playbackState;
                                timeline.getPeriodByUid(state.periodId.periodUid, playerCore.period);
                                positionUs = state.requestedPositionUs + playerCore.period.positionInWindowUs;
                            }
                        }
                    } else {
                        flag = false;
                    }
                    // Cleared before updatePlaybackState so the same discontinuity is not reported
                    // again by a later update.
                    playerCore.pendingDiscontinuity = false;
                    playerCore.updatePlaybackState(infoUpdate.playbackState, 1, playerCore.pendingChangeReason, false, flag, playerCore.pendingDiscontinuityReason, positionUs, -1);
                    return;
                }
                return;
            case 12:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher releaseDispatcher = (com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) target;
                String decoderName = (String) argument;
                com.google.android.exoplayer2.audio.AudioRendererEventListener releaseListener = releaseDispatcher.listener;
                int releaseSdkInt = com.google.android.exoplayer2.util.Util.SDK_INT;
                releaseListener.onAudioDecoderReleased(decoderName);
                return;
            case 13:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher enableDispatcher = (com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) target;
                com.google.android.exoplayer2.decoder.DecoderCounters enabledStats = (com.google.android.exoplayer2.decoder.DecoderCounters) argument;
                enableDispatcher.getClass();
                // The empty synchronized block takes and releases the counters' monitor, so writes
                // made earlier under that monitor are visible before the listener reads the
                // counters.
                synchronized (enabledStats) {
                }
                com.google.android.exoplayer2.audio.AudioRendererEventListener enableListener = enableDispatcher.listener;
                int enableSdkInt = com.google.android.exoplayer2.util.Util.SDK_INT;
                enableListener.onAudioEnabled(enabledStats);
                return;
            case 14:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher codecDispatcher = (com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) target;
                Exception codecError = (Exception) argument;
                com.google.android.exoplayer2.audio.AudioRendererEventListener codecListener = codecDispatcher.listener;
                int codecSdkInt = com.google.android.exoplayer2.util.Util.SDK_INT;
                codecListener.onAudioCodecError(codecError);
                return;
            case 15:
                com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher.ListenerAndHandler eventTarget = (com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher.ListenerAndHandler) target;
                ((com.google.android.exoplayer2.drm.DrmSessionEventListener) argument).onDrmEvent(eventTarget.windowIndex, eventTarget.mediaPeriodId);
                return;
            case 16:
                com.google.android.exoplayer2.source.ProgressiveMediaPeriod period = (com.google.android.exoplayer2.source.ProgressiveMediaPeriod) target;
                com.google.android.exoplayer2.extractor.SeekMap seekIndex = (com.google.android.exoplayer2.extractor.SeekMap) argument;
                // When metadataHeaders is set, the stored seek map is an unseekable one with unset
                // duration, but durationUs and the seekable value passed to the listener still
                // come from the given seek map.
                period.seekIndex = period.metadataHeaders == null ? seekIndex : new com.google.android.exoplayer2.extractor.SeekMap.Unseekable(-9223372036854775807L);
                period.durationUs = seekIndex.getDurationUs();
                // The period counts as live only when both the length is -1 and the duration is
                // unset; dataType is then 7, otherwise 1.
                if (period.length == -1L && seekIndex.getDurationUs() == -9223372036854775807L) {
                    flag = true;
                }
                period.isLive = flag;
                period.dataType = flag ? 7 : defaultDataType;
                // The listener is cast to ProgressiveMediaSource, so any other listener type
                // throws ClassCastException here.
                com.google.android.exoplayer2.source.ProgressiveMediaPeriod.Listener progressListener = period.listener;
                long durationUs = period.durationUs;
                boolean seekable = seekIndex.isSeekable();
                boolean isLive = period.isLive;
                ((com.google.android.exoplayer2.source.ProgressiveMediaSource) progressListener).onSourceInfoRefreshed(durationUs, seekable, isLive);
                // maybeFinishPrepare is called only while the period is not yet prepared.
                if (!period.prepared) {
                    period.maybeFinishPrepare();
                    return;
                }
                return;
            case 17:
                ((playerhelpers.EventHook) target).getClass();
                throw null;
            case 18:
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher videoDispatcher = (com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) target;
                com.google.android.exoplayer2.decoder.DecoderCounters videoStats = (com.google.android.exoplayer2.decoder.DecoderCounters) argument;
                com.google.android.exoplayer2.video.VideoRendererEventListener videoListener = videoDispatcher.listener;
                int videoSdkInt = com.google.android.exoplayer2.util.Util.SDK_INT;
                videoListener.onVideoEnabled(videoStats);
                return;
            default:
                maps.MapLayersFragment mapFragment = (maps.MapLayersFragment) target;
                MapView mapView = (MapView) argument;
                kotlin.reflect.KProperty<Object>[] properties = maps.MapLayersFragment.properties;
                // Map-sheet setup: posts a follow-up task to the host map, then syncs the preview
                // map and the zoom slider with the given map.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapView, "$map");
                mapFragment.getHostBinding().hostMap.post(new SwitchRunnable(19, mapFragment, mapView));
                mapFragment.getSheetBinding().previewMap.h(mapView.getBoundingBox(), false, 0);
                // The slider's lower and upper bounds both come from the map's tile provider.
                mapFragment.getSheetBinding().zoomSlider.setValueFrom(mapView.getTileProvider().r.c());
                mapFragment.getSheetBinding().zoomSlider.setValueTo(mapView.getTileProvider().r.d());
                // The preview zoom is truncated to an int and capped at the slider's upper bound,
                // e.g. 12.7 becomes 12, and with bounds 2 to 10 it becomes 10.
                float min = Math.min((int) (float) mapFragment.getSheetBinding().previewMap.getZoomLevelDouble(), mapFragment.getSheetBinding().zoomSlider.getValueTo());
                // The value is set only when it lies within the slider's bounds, so a cap below
                // the lower bound leaves the slider unchanged.
                if (min >= mapFragment.getSheetBinding().zoomSlider.getValueFrom() && min <= mapFragment.getSheetBinding().zoomSlider.getValueTo()) {
                    mapFragment.getSheetBinding().zoomSlider.setValue(min);
                }
                mapView.i0.add(mapFragment);
                return;
        }
    }
}
