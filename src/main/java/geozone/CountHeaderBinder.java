/*
 * Bind step for the count header row. On each bind it reads the holder's current CountItem and
 * writes a localized count into the count text view. It uses a single-number string when all
 * equals filtered, and a filtered-of-total string otherwise.
 */
package geozone;

import com.mplus.skif_ktz.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ItemCountHeaderBinding;

public final class CountHeaderBinder extends Lambda implements Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<GeozoneListItem.CountItem, ItemCountHeaderBinding> delegate;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        ItemCountHeaderBinding itemCountHeaderBinding = this.delegate.getBinding();
        // Example: all=12 and filtered=12 shows geozone_count with 12. all=12 and filtered=5 shows
        // geozone_count_filtered with arguments 5 then 12, so that string's first placeholder
        // takes the filtered count. The payload list is only null-checked.
        itemCountHeaderBinding.count.setText(this.delegate.getItem().all == this.delegate.getItem().filtered ? this.delegate.getContext().getString(R.string.geozone_count, Integer.valueOf(this.delegate.getItem().all)) : this.delegate.getContext().getString(R.string.geozone_count_filtered, Integer.valueOf(this.delegate.getItem().filtered), Integer.valueOf(this.delegate.getItem().all)));
        return Unit.INSTANCE;
    }

    public CountHeaderBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<GeozoneListItem.CountItem, ItemCountHeaderBinding> delegateViewHolder) {
        super(1);
        this.delegate = delegateViewHolder;
    }
}
