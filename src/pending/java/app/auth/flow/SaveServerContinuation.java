/*
 * Suspension frame of an AuthViewModel suspend function, keeping its resume label, saved values
 * and last result between resumptions.
 */
package app.auth.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import ru.fennenia.skif.features.auth_feature.presentation.AuthViewModel;

@DebugMetadata(c = "ru.fennenia.skif.features.auth_feature.presentation.AuthViewModel", f = "AuthViewModel.kt", l = {236, 247}, m = "saveServer")
public final class SaveServerContinuation extends ContinuationImpl {
    public Object stateA;
    public Object stateB;
    public int label;
    // Holds the value this frame was last resumed with.
    public Object result;
    public final AuthViewModel viewModel;

    public SaveServerContinuation(AuthViewModel authViewModel, Continuation<? super SaveServerContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set on every resumption before this frame is handed back to
        // authorize.
        this.label |= Integer.MIN_VALUE;
        return AuthViewModel.authorize(this, null, this.viewModel);
    }
}
