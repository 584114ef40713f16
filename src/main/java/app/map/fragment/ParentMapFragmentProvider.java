/*
 * Zero-argument function that finds the MapFragment reachable from the owning bottom sheet and
 * returns its map view. It returns null when no map fragment is found.
 */
package app.map.fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.features.map_feature.presentation.MapFragment;
import ru.fennenia.skif.util.extenstions.FragmentExtensionsKt;

public final class ParentMapFragmentProvider extends Lambda implements Function0 {
    public final RowDetailsBottomSheetFragment owner;

    public ParentMapFragmentProvider(RowDetailsBottomSheetFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The lookup runs again on each invoke, so the result follows whichever map fragment is
        // present at call time.
        MapFragment fragment = FragmentExtensionsKt.findMapFragment(owner);
        return fragment != null ? fragment.getMapView() : null;
    }
}
