/*
 * Carries the suspended state of ProfileRepositoryImpl.updateUserPhoto: the value it resumes with,
 * a step label and one saved local. When resumed, it re-enters that method.
 */
package app.profile;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.fennenia.skif.features.profile_feature.data.repository.ProfileRepositoryImpl", f = "ProfileRepositoryImpl.kt", l = {63, 64}, m = "updateUserPhoto")
public final class UpdateUserPhotoContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final ProfileRepositoryImpl this$0;

    public UpdateUserPhotoContinuation(ProfileRepositoryImpl profileRepositoryImpl, Continuation<? super UpdateUserPhotoContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = profileRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit while keeping the low bits, so the step number survives alongside the
        // flag passed back into updateUserPhoto.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateUserPhoto(this);
    }
}
