package lastpoint;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.binding.BindingViewHolder;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.mplus.skif_ktz.R;

import kotlin.jvm.internal.Intrinsics;

import app.lastpoint.LastPointHeaderItem;

import com.github.terrakok.cicerone.Router;

import ru.fennenia.skif.databinding.ItemLastPointHeaderBinding;
import ru.fennenia.skif.model.SkifUnit;

import app.navigation.UnitVideoDestination;

import ui.snackbar.UnitLastPointState;

/**
 * Opens the video screen for the unit currently shown in the sheet when the video button in its
 * header row is clicked. onBind exposes that button only for header-layout rows. onClick reads the
 * current unit from the fragment's view model. It navigates through the fragment's router to
 * UnitVideoDestination with the unit id. If the state, the unit or its id is missing, the click
 * does nothing.
 */
public final class VideoClickHandler extends ClickEventHook {

    public final LastPointSheetFragment fragment;

    public VideoClickHandler(LastPointSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View onBind(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof BindingViewHolder) {
            ViewBinding binding = ((BindingViewHolder) viewHolder).getBinding();
            if (binding instanceof ItemLastPointHeaderBinding) {
                // Only header rows yield the video button; for every other holder this hook
                // returns no view.
                return ((ItemLastPointHeaderBinding) binding).btnVideo;
            }
        }

        return null;
    }

    @Override
    public final void onClick(View v, int position, FastAdapter fastAdapter, IItem item) {
        LastPointHeaderItem i = (LastPointHeaderItem) item;

        Intrinsics.checkNotNullParameter(v, "v");

        // Other view ids are ignored, even if they are routed here.
        if (v.getId() == R.id.btn_video) {
            // The value is read once at click time, so a unit that changes later does not affect
            // this navigation.
            UnitLastPointState unitLastPointState = (UnitLastPointState) fragment.getViewModel().getCurrentUnit().getValue();
            // Each null check stops the action without an error. For example, a unit with a null
            // id leads to no navigation.
            if (unitLastPointState != null) {
                SkifUnit unit = unitLastPointState.unit;
                if (unit != null) {
                    String unitId = unit.getId();
                    if (unitId != null) {
                        Router router = fragment.coordinator;
                        // An unset router throws UninitializedPropertyAccessException, named
                        // "router", rather than failing silently.
                        if (router == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("router");
                            throw null;
                        }
                        // Passes the unit id in the destination, together with the boolean flag
                        // true.
                        navigation2.RouterNavigationKt.navigate(router, new UnitVideoDestination(unitId), true);
                    }
                }
            }

        }
    }

}
