/*
 * Resumable frame for the suspending TrackPlayerImpl.stop: it keeps the suspension label, one
 * saved value and the latest result, and each resume re-enters stop with this frame.
 */
package app.map.track;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ru.fennenia.skif.features.map_feature.data.track.impl.TrackPlayerImpl", f = "TrackPlayerImpl.kt", l = {136, 137}, m = "stop")
public final class StopTrackContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // Value kept across the suspension so stop can reuse it after resuming.
    public Object L$0;
    public int label;
    public Object result;
    public final TrackPlayerImpl trackPlayer;

    public StopTrackContinuation(TrackPlayerImpl trackPlayer, kotlin.coroutines.Continuation<? super StopTrackContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.trackPlayer = trackPlayer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // Passing this frame back lets stop continue from the stored label.
        return TrackPlayerImpl.stop(this.trackPlayer, null, this);
    }
}
