/*
 * Click callback that takes the clicked View, requires it to be non-null (checkNotNullParameter
 * throws otherwise) and does not use it further, then starts the offline download for the held
 * fragment and map and returns Unit.
 */
package offlinemaps;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import org.osmdroid.views.MapView;

public final class MapClickHandler extends Lambda implements Function1 {
    public final OfflineDownloadFragment fragment;
    public final MapView map;

    public MapClickHandler(OfflineDownloadFragment fragment, MapView map) {
        super(1);
        this.fragment = fragment;
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        OfflineDownloadFragment.startDownload(this.fragment, this.map);
        return Unit.INSTANCE;
    }
}
