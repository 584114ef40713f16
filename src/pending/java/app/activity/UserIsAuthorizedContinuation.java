/*
 * Resumable state for a suspending AppActivityViewModel call. On resume it stores the result,
 * marks the label and calls AppActivityViewModel.hasValidPassword again with itself, so the call
 * continues from its saved label.
 */
package app.activity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import ru.fennenia.skif.application.activity.AppActivityViewModel;

@DebugMetadata(c = "ru.fennenia.skif.application.activity.AppActivityViewModel", f = "AppActivityViewModel.kt", l = {112},
        m = "userIsAuthorized")
public final class UserIsAuthorizedContinuation
        extends ContinuationImpl {
    
    public final AppActivityViewModel viewModel;
    public Object    result;
    public int       label;
    public Object    savedState;
    
    public UserIsAuthorizedContinuation(AppActivityViewModel viewModel,
                                        Continuation<? super UserIsAuthorizedContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Setting the sign bit lets the called function tell a resume through this continuation
        // apart from a fresh call.
        label |= Integer.MIN_VALUE;
        return AppActivityViewModel.hasValidPassword(viewModel, this);
    }
}
