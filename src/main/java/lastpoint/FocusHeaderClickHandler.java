/*
 * Handles clicks on the focus button in the last-point header row. onBind picks that button out of
 * the bound header layout, so only header rows get the click. onClick first stops any scroll and
 * jumps the fragment's list to its first row. It then starts FocusClickCoroutine on a main-thread
 * scope created for that one click, and a ViewDetachListener holding that scope is registered on
 * the clicked view.
 */
package lastpoint;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bottomsheet.ViewDetachListener;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.binding.BindingViewHolder;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.mplus.skif_ktz.R;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.lastpoint.LastPointHeaderItem;

import ru.fennenia.skif.databinding.ItemLastPointHeaderBinding;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.BuildersKt;

public final class FocusHeaderClickHandler extends ClickEventHook {

    public final LastPointSheetFragment fragment;

    public FocusHeaderClickHandler(LastPointSheetFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Selects the view that FastAdapter should listen on for this holder.
     */
    @Override
    public final View onBind(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof BindingViewHolder) {
            ViewBinding binding = ((BindingViewHolder) viewHolder).getBinding();
            if (binding instanceof ItemLastPointHeaderBinding) {
                return ((ItemLastPointHeaderBinding) binding).btnFocus;
            }
        }

        // Any holder that is not a binding holder for the header layout gets no clickable view
        // from this hook.
        return null;
    }

    @Override
    public final void onClick(View v, int position, FastAdapter fastAdapter, IItem item) {
        LastPointHeaderItem i = (LastPointHeaderItem) item;

        Intrinsics.checkNotNullParameter(v, "v");

        // Guards against clicks reported for a view other than the focus button.
        if (v.getId() == R.id.btn_focus) {
            // Both kinds of scroll are stopped before the jump, so an ongoing fling cannot carry
            // the list away from position 0 afterwards.
            fragment.getBinding().recycler.stopScroll();
            fragment.getBinding().recycler.stopNestedScroll();
            fragment.getBinding().recycler.scrollToPosition(0);

            // Each click creates a new scope on the main dispatcher instead of reusing a shared
            // one.
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
            ViewDetachListener detachListener = new ViewDetachListener(scope);
            // The listener is attached before the launch, so it is already in place while the
            // coroutine runs.
            v.addOnAttachStateChangeListener(detachListener);
            // Passes the view, the listener and the fragment to the coroutine; the null argument
            // fills the coroutine's continuation slot.
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FocusClickCoroutine(v, detachListener, null, fragment));
        }
    }


}
