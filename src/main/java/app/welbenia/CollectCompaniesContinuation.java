/*
 * Holds the suspended state of QrCreateObjectFragment.collectCompanies between suspensions: result
 * keeps the value it resumes with and label keeps its state. On resumption this object is handed
 * straight back to collectCompanies.
 */
package app.welbenia;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

/**
 * Lets coroutine debugging tools map this frame to collectCompanies in QrCreateObjectFragment.
 */
@DebugMetadata(
        c = "ru.fennenia.skif.features.create_object_feature.presentation.reg.QrCreateObjectFragment",
        f = "QrCreateObjectFragment.kt",
        l = {158},
        m = "collectCompanies"
)
public final class CollectCompaniesContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final QrCreateObjectFragment fragment;

    public CollectCompaniesContinuation(QrCreateObjectFragment fragment, Continuation<? super CollectCompaniesContinuation> completion) {
        super((Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Per the Kotlin coroutines convention, the sign bit marks the continuation as resumed for
        // the receiving state machine.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectCompanies(this);
    }
}
