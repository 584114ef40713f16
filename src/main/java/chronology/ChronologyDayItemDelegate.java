/*
 * Sets up a chronology day view holder when it is created. It installs a click listener on the
 * row's root that is given the fragment and the holder. It then registers DayItemBinder as the
 * callback run whenever an item is bound to the holder.
 */
package chronology;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.functions.Function1;
import app.ui.sheet2.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import ru.fennenia.skif.databinding.ItemChronologyDayBinding;

public final class ChronologyDayItemDelegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder, Unit> {
    public final ChronologyFragment this$0;

    public ChronologyDayItemDelegate(ChronologyFragment chronologyFragment) {
        super(1);
        this.this$0 = chronologyFragment;
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder delegateViewHolder) {
        AdapterDelegateViewBindingViewHolder adapterDelegateViewBinding = delegateViewHolder;
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        ((ItemChronologyDayBinding) adapterDelegateViewBinding.getBinding()).root.setOnClickListener(new ClickHandler(3, this$0, adapterDelegateViewBinding));
        // The click listener is set once per holder, not on every bind, so per-item work belongs
        // in DayItemBinder, which receives the holder.
        adapterDelegateViewBinding.bind(new DayItemBinder(adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }
}
