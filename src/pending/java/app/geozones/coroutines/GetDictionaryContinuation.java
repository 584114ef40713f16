/*
 * Holds the suspension state of GeozonesListViewModel.getDictionary. When resumed, it stores the
 * result and re-enters getDictionary with itself, so the function can continue from label. Z$0
 * keeps a boolean across the suspension point.
 */
package app.geozones.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import ru.fennenia.skif.features.geozones_feature.presentation.list.GeozonesListViewModel;

@DebugMetadata(c = "ru.fennenia.skif.features.geozones_feature.presentation.list.GeozonesListViewModel", f = "GeozonesListViewModel.kt", l = {101}, m = "getDictionary")
public final class GetDictionaryContinuation extends ContinuationImpl {
    public boolean Z$0;
    public int label;
    public Object result;
    public final GeozonesListViewModel this$0;

    public GetDictionaryContinuation(Continuation continuation, GeozonesListViewModel geozonesListViewModel) {
        super(continuation);
        this.this$0 = geozonesListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells getDictionary that this is a resumption, not a fresh
        // call, so it reuses this object.
        this.label |= Integer.MIN_VALUE;
        // The null and false arguments are placeholders, because getDictionary reads its real
        // state from this continuation on resume.
        return this.this$0.getDictionary(null, this, false);
    }
}
