/*
 * Handles a click in a row's popup menu. When the delete entry is chosen, it resolves the row's
 * map type to its osmdroid tile source and schedules a background WorkManager job that gets the
 * source name as input. The job's status LiveData is then observed through a FragmentObserver. Any
 * other menu item, a type without a tile provider, or a provider with no registered source
 * schedules nothing.
 */
package maptype;

import android.content.Context;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.maps.MapType;
import app.maps.MapTypesKt;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.mplus.skif_ktz.R;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.databinding.ItemMapTypeBinding;
import ru.fennenia.skif.features.home_feature.presentation.offile_maps.worker.DeleteCacheWorker;

import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase;
import app.map2.OsmMapView;

public final class DeleteCacheMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final MapTypeFragment fragment;
    public final AdapterDelegateViewBindingViewHolder<MapTypeItem, ItemMapTypeBinding> binding;

    public DeleteCacheMenuListener(MapTypeFragment fragment, AdapterDelegateViewBindingViewHolder<MapTypeItem, ItemMapTypeBinding> binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Fragment fragment = this.fragment;
        AdapterDelegateViewBindingViewHolder<MapTypeItem, ItemMapTypeBinding> holder = this.binding;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegateViewBinding");
        // Only the delete entry acts; any other item ID skips straight to returning false.
        if (item.getItemId() == R.id.delete_menu_item) {
            MapType mapType = holder.getItem().type;
            OsmMapView.TileProviders tileSource = MapTypesKt.tileSourceOf(mapType);
            // Either lookup may give null, and a null at either step ends handling without
            // scheduling work.
            if (tileSource != null) {
                OnlineTileSourceBase source = OsmMapView.TileSourceRegistry.INSTANCE.getTileSource(tileSource);
                if (source != null) {
                    Context context = fragment.requireContext();
                    String tileSourceName = source.name();
                    Intrinsics.checkNotNullExpressionValue(tileSourceName, "source.name()");
                    // Deletes the cached tiles of this source in the background, once per source name
                    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DeleteCacheWorker.class).setInputData(new Data.Builder().putString("source_name_key", tileSourceName).build()).build();
                    Intrinsics.checkNotNullExpressionValue(request, "OneTimeWorkRequestBuilde\u2026\n                .build()");
                    OneTimeWorkRequest request2 = request;
                    // Work is unique per source name with APPEND_OR_REPLACE, so a second tap while deletion
                    // for the same source is pending or running queues this request after the existing work.
                    WorkManager.getInstance(context).enqueueUniqueWork(tileSourceName, ExistingWorkPolicy.APPEND_OR_REPLACE, request2);
                    UUID requestId = request2.getId();
                    Intrinsics.checkNotNullExpressionValue(requestId, "request.id");
                    // Observation is bound to the fragment's view lifecycle owner, so updates stop
                    // once the fragment's view is destroyed.
                    WorkManager.getInstance(fragment.requireContext()).getWorkInfoByIdLiveData(requestId)
                            .observe(fragment.getViewLifecycleOwner(), new FragmentObserver(0, fragment));
                }
            }
        }
        // Returning false tells PopupMenu the click was not consumed here, even after deletion was
        // scheduled.
        return false;
    }
}
