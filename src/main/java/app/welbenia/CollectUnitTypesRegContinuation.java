/*
 * Holds suspended coroutine state for QrRegObjectFragment: result keeps the value it resumes with
 * and label keeps the state, and on resumption this object is handed back to observeSubmitState.
 */
package app.welbenia;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(
        c = "ru.fennenia.skif.features.create_object_feature.presentation.reg.QrRegObjectFragment",
        f = "QrRegObjectFragment.kt",
        l = {156},
        m = "collectUnitTypes"
)
public final class CollectUnitTypesRegContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final QrRegObjectFragment fragment;

    public CollectUnitTypesRegContinuation(QrRegObjectFragment fragment, Continuation<? super CollectUnitTypesRegContinuation> completion) {
        super((Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value before re-entry so that observeSubmitState can read it from
        // this object.
        this.result = result;
        // Per the Kotlin coroutines convention, the sign bit marks the continuation as resumed for
        // the receiving state machine.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.observeSubmitState(this);
    }
}
