/*
 * A one-shot scroll to the first list item. It fires when either the shared wasAtTop flag or the
 * fragment's needsRefresh flag is set. It then clears both, so later calls do nothing until one of
 * them is set again.
 */
package app.geozones.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import ru.fennenia.skif.databinding.FragmentGeozonesListBinding;

public final class ScrollToTopLambda extends Lambda implements Function0 {
    public final FragmentGeozonesListBinding binding;
    public final GeozonesListFragment fragment;
    public final Ref.BooleanRef wasAtTop;

    public ScrollToTopLambda(Ref.BooleanRef booleanRef, GeozonesListFragment geozonesListFragment, FragmentGeozonesListBinding fragmentGeozonesListBinding) {
        super(0);
        this.wasAtTop = booleanRef;
        this.fragment = geozonesListFragment;
        this.binding = fragmentGeozonesListBinding;
    }

    @Override
    public final Object invoke() {
        if (this.wasAtTop.element || this.fragment.needsRefresh) {
            // Both flags are cleared together, so a single invocation consumes either trigger.
            this.fragment.needsRefresh = false;
            this.wasAtTop.element = false;
            this.binding.recycler.scrollToPosition(0);
        }
        return Unit.INSTANCE;
    }
}
