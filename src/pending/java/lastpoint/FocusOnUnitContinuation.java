/*
 * Keeps the suspended state of LastPointFragment.focusOnUnit between its suspension points, and
 * resumes that function with this object when a result arrives.
 */
package lastpoint;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation of {@link LastPointFragment#focusOnUnit}.
 */
@DebugMetadata(c = "ru.fennenia.skif.features.units_feature.presentation.details.last_point.LastPointFragment", f = "LastPointFragment.kt", l = {118, 120}, m = "focusOnUnit")
public final class FocusOnUnitContinuation
        extends ContinuationImpl {

    public final LastPointFragment fragment;
    // Holds a value that focusOnUnit keeps across a suspension.
    public Object spilledValue;
    // Records the point at which focusOnUnit suspended.
    public int label;
    public Object result;

    public FocusOnUnitContinuation(LastPointFragment fragment, Continuation<? super FocusOnUnitContinuation> completion) {
        super((Continuation) completion);
        this.fragment = fragment;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering focusOnUnit; in the Kotlin coroutine
        // convention this tells the function that it is being resumed with this continuation.
        label |= Integer.MIN_VALUE;
        return LastPointFragment.focusOnUnit((LastPointFragment) fragment, this);
    }
}
