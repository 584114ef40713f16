/*
 * Per-holder setup for geozone rows, run when a holder is created. It attaches a debounced click
 * listener to the row root, which sends clicks to the listener given at construction. It then
 * registers GeozoneItemBinder to fill the row on each bind. Both are installed once per holder and
 * read the bound item only when they run.
 */
package geozone;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ItemGeozoneBinding;
import ru.fennenia.skif.model.GeoZone;

import app.maps.UtilsKt;

public final class GeozoneDelegateInitializer extends Lambda implements Function1 {
    public final GeozoneListener<GeoZone> listener;

    @Override
    public final Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder delegateViewHolder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(delegateViewHolder, "$this$adapterDelegateViewBinding");
        ConstraintLayout constraintLayout = ((ItemGeozoneBinding) delegateViewHolder.getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        // The whole row root is the click target, with 500 as the debounce window argument. The
        // handler is created only here, so binds never reinstall it.
        UtilsKt.setOnDebouncedClickListener(constraintLayout, 500L, new GeozoneClickHandler(this.listener, delegateViewHolder));
        delegateViewHolder.bind(new GeozoneItemBinder(delegateViewHolder));
        return Unit.INSTANCE;
    }

    public GeozoneDelegateInitializer(GeozoneListener<GeoZone> geozoneListener) {
        super(1);
        this.listener = geozoneListener;
    }
}
