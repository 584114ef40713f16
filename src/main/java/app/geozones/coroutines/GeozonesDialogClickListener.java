/*
 * A click listener shared by two dialogs, with kind choosing which one. The fragment and target
 * are cast according to kind, so the creator must pass matching values. Kind 0 needs a
 * GeozonesListFragment with a Ref.IntRef. Any other kind needs an OfflineDownloadFragment with a
 * MapView; a mismatch throws ClassCastException on click.
 */
package app.geozones.coroutines;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;

import offlinemaps.DialogConfirmAction;
import offlinemaps.OfflineDownloadFragment;
import offlinemaps.UpdateDownloadByWifiContinuationKt;

import org.osmdroid.views.MapView;

import ru.fennenia.skif.features.geozones_feature.presentation.list.GeozonesListViewModel;
import ru.fennenia.skif.features.home_feature.presentation.offile_maps.OfflineDownloadViewModel;

public final class GeozonesDialogClickListener implements DialogInterface.OnClickListener {
    public final androidx.fragment.app.Fragment fragment;
    public final Object target;
    public final int kind;

    public GeozonesDialogClickListener(androidx.fragment.app.Fragment fragment, Object target, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.target = target;
    }

    // kind 0: area unit chosen in the geozones list; otherwise: offline map download confirmed
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                GeozonesListFragment fragment = (GeozonesListFragment) this.fragment;
                // The IntRef is read at click time, so it holds the last selection stored into it
                // before the button was pressed.
                Ref.IntRef sel = (Ref.IntRef) this.target;
                KProperty<Object>[] properties = GeozonesListFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(sel, "$sel");
                GeozonesListViewModel viewModel = fragment.getViewModel();
                int saved = sel.element;
                // Index 0 gives "he" and 1 gives "m"; any other index gives "km". For example, a
                // selection of 2 yields "km". These keys match AreaUnit.fromKey.
                String key = saved != 0 ? saved != 1 ? "km" : "m" : "he";
                viewModel.getClass();
                // The update runs in the view model's scope, so it is cancelled if that view model
                // is cleared.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, UpdateAreaUnitsLambdaKt.updateAreaUnits(viewModel, key));
                return;
            }
            default: {
                OfflineDownloadFragment fragment = (OfflineDownloadFragment) this.fragment;
                MapView map = (MapView) this.target;
                KProperty<Object>[] offlineProperties = OfflineDownloadFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(map, "$map");
                OfflineDownloadViewModel viewModel2 = fragment.getViewModel();
                // The dialog is passed in so the confirm action can act on it after the view model
                // call.
                DialogConfirmAction confirm = new DialogConfirmAction(fragment, map, dialog);
                viewModel2.getClass();
                UpdateDownloadByWifiContinuationKt.updateDownloadByWifi(viewModel2, false, confirm);
                return;
            }
        }
    }
}
