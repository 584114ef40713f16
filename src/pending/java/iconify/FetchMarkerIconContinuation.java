/*
 * Suspension state for fetchMarkerIcon. It stores the resume result, two saved values and the step
 * label. Resuming re-enters CoroutineUtils.fetchMarkerIcon with this object, so the call continues
 * from the recorded step.
 */
package iconify;

import app.extensions.CoroutineUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: NotificationExtensions.kt */
@DebugMetadata(c = "ru.fennenia.skif.features.map_feature.presentation.extensions.NotificationExtensionsKt", f = "NotificationExtensions.kt", l = {201, 202}, m = "fetchMarkerIcon")
public final class FetchMarkerIconContinuation extends ContinuationImpl {
    public Object arg0;
    public Object arg1;
    public int label;
    public Object result;

    public FetchMarkerIconContinuation(Continuation<? super FetchMarkerIconContinuation> continuation) {
        super((Continuation<Object>) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so the re-entered function can tell it is resuming
        // rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.fetchMarkerIcon(null, null, this);
    }
}
