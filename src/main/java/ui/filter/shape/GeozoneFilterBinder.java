/*
 * Setup for a geozone filter section row. It registers a FilterSectionBinder bind step that
 * reports selection changes to the geozone filter view model, which serves as the
 * SelectionListener.
 */
package ui.filter.shape;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.features.geozones_feature.presentation.list.filter.GeozoneFilterViewModel;

public final class GeozoneFilterBinder extends Lambda implements Function1 {

    public final SelectionListener listener;

    public GeozoneFilterBinder(GeozoneFilterViewModel geozoneFilterViewModel) {
        super(1);
        this.listener = geozoneFilterViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder delegateViewHolder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(delegateViewHolder, "$this$adapterDelegateViewBinding");
        // One bind block is registered per holder, and it runs for each item the holder later
        // shows.
        delegateViewHolder.bind(new FilterSectionBinder(delegateViewHolder, this.listener));
        return Unit.INSTANCE;
    }
}
