/*
 * Supplies the map view of the map fragment found from this fragment. It returns null when no map
 * fragment is found, so callers must handle a null result.
 */
package app.reports.table;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.features.map_feature.presentation.MapFragment;
import ru.fennenia.skif.util.extenstions.FragmentExtensionsKt;

public final class MapFragmentLocator extends Lambda implements Function0 {

    public final TableReportFragment fragment;

    public MapFragmentLocator(final TableReportFragment owner) {
        super(0);
        this.fragment = owner;
    }

    @Override
    public final Object invoke() {
        final MapFragment mapFragment = FragmentExtensionsKt.findMapFragment(this.fragment);
        return mapFragment != null ? mapFragment.getMapView() : null;
    }
}
