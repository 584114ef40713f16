/*
 * Holds the paused state of a focus operation (two saved locals, the resume label and the last
 * result), letting applyFocus on the owning MapFocusRequester continue where it suspended.
 */
package app.map.focus;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.fennenia.skif.features.map_feature.presentation.util.MapFocusRequester", f = "MapFocusRequester.kt", l = {46,
        50}, m = "executeFocus")
public final class ExecuteFocusContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    // Owner passed back into applyFocus on each resume.
    public final MapFocusRequester this$0;

    public ExecuteFocusContinuation(MapFocusRequester mapFocusRequester, Continuation<? super ExecuteFocusContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = mapFocusRequester;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored first so that applyFocus can read what the awaited call returned.
        this.result = obj;
        // Setting the sign bit marks a resumed call, so applyFocus continues from the saved label
        // rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return MapFocusRequester.applyFocus(this.this$0, null, this);
    }
}
