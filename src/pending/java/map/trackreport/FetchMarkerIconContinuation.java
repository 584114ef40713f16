/*
 * Resumes TrackReportRender.fetchMarkerIcon after a suspension. invokeSuspend stores the resumed
 * value in result and sets the top bit of label. It then calls fetchMarkerIcon again with the
 * renderer, null, and this object, so that call receives the fields held here.
 */
package map.trackreport;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.fennenia.skif.features.map_feature.domain.renders.track_reports.TrackReportRender", f = "TrackReportRender.kt", l = {114,
        115}, m = "fetchMarkerIcon")
public final class FetchMarkerIconContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public boolean Z$0;
    public int label;
    public Object result;
    public final TrackReportRender renderer;

    // completion goes to ContinuationImpl and is resumed when fetchMarkerIcon finishes. renderer
    // is fixed for the object's whole life.
    public FetchMarkerIconContinuation(Continuation completion, TrackReportRender renderer) {
        super(completion);
        this.renderer = renderer;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function
        this.label |= 0x80000000;
        return TrackReportRender.fetchMarkerIcon(this.renderer, null, this);
    }
}
