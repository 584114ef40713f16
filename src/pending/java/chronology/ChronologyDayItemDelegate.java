package chronology;

import ae.a_2;
import ah.Function1;
import app.ui.sheet2.ClickHandler;
import bh.Intrinsics;
import bh.Lambda;
import og.Unit;
import ru.fennenia.skif.databinding.ItemChronologyDayBinding;

/**
 * Runs once per day view holder. It routes clicks on the binding's root to a ClickHandler holding
 * the fragment and the holder, and registers DayItemBinder through r.
 */
public final class ChronologyDayItemDelegate extends Lambda implements Function1<a_2, Unit> {
    public final ChronologyFragment this$0;

    public ChronologyDayItemDelegate(ChronologyFragment chronologyFragment) {
        super(1);
        this.this$0 = chronologyFragment;
    }

    @Override
    public final Unit invoke(a_2 delegateViewHolder) {
        a_2 adapterDelegateViewBinding = delegateViewHolder;
        Intrinsics.f(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        ((ItemChronologyDayBinding) adapterDelegateViewBinding.u).root.setOnClickListener(new ClickHandler(3, this$0, adapterDelegateViewBinding));
        adapterDelegateViewBinding.r(new DayItemBinder(adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }
}
