/*
 * Click action for a geozone row: it forwards the holder's currently bound GeoZone to the
 * listener.
 */
package geozone;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ItemGeozoneBinding;
import ru.fennenia.skif.model.GeoZone;

public final class GeozoneClickHandler extends Lambda implements Function1 {
    public final GeozoneListener<GeoZone> listener;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<GeozoneListItem.GeozoneItem, ItemGeozoneBinding> delegate;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The item is read at click time, not at construction, so a holder reused for another row
        // reports that row's geozone. The clicked View itself is only null-checked.
        this.listener.onGeozoneClicked(this.delegate.getItem().geozone);
        return Unit.INSTANCE;
    }

    public GeozoneClickHandler(GeozoneListener<GeoZone> geozoneListener, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<GeozoneListItem.GeozoneItem, ItemGeozoneBinding> delegateViewHolder) {
        super(1);
        this.listener = geozoneListener;
        this.delegate = delegateViewHolder;
    }
}
