/*
 * Opens a period picker when the show-track button in the header row is clicked. onBind exposes
 * that button only for rows bound to the header layout. onClick builds a Material dialog around a
 * DateRangeView that starts on today's span, from midnight up to the current moment. The positive
 * button routes the picked range to DateRangeSelectedHandler, which loads the last points for it.
 * Cancel runs the shared Callbacks instance through OnClickAction. The dialog is created and shown
 * right away, and nothing is kept in this class between clicks.
 */
package lastpoint;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.binding.BindingViewHolder;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.mplus.skif_ktz.R;

import app.ui.sheet2.DateRangeView;

import dialogs.Callbacks;
import dialogs.OnClickAction;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.lastpoint.LastPointHeaderItem;

import org.joda.time.DateTime;

import app.reports.table.SortDialogClickListener;

import ru.fennenia.skif.databinding.ItemLastPointHeaderBinding;

public final class ShowTrackClickHandler extends ClickEventHook {

    public final LastPointSheetFragment fragment;

    public ShowTrackClickHandler(LastPointSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View onBind(RecyclerView.ViewHolder viewHolder) {
        // Any other holder gets null, so this hook attaches to no view in that row.
        if (viewHolder instanceof BindingViewHolder) {
            ViewBinding binding = ((BindingViewHolder) viewHolder).getBinding();
            if (binding instanceof ItemLastPointHeaderBinding) {
                return ((ItemLastPointHeaderBinding) binding).btnShowTrack;
            }
        }

        return null;
    }

    @Override
    public final void onClick(View v, int position, FastAdapter fastAdapter, IItem item) {
        LastPointHeaderItem i = (LastPointHeaderItem) item;

        Intrinsics.checkNotNullParameter(v, "v");

        // The id check makes sure only the show-track button opens the dialog.
        if (v.getId() == R.id.btn_show_track) {


            // Both ends use the default time zone. For example, a click at 15:30 gives a range
            // from 00:00 today to 15:30 today.
            DateTime start = new DateTime().withTime(0, 0, 0, 0);
            DateTime end = new DateTime();
            Pair<DateTime, DateTime> initialDate = new Pair<>(start, end);

            // requireContext throws if the fragment is not attached when the click arrives.
            Context context = fragment.requireContext();
            DateTime dateFrom = initialDate.getFirst();
            Intrinsics.checkNotNullExpressionValue(dateFrom, "initialDate.first");
            DateTime dateTo = initialDate.getSecond();

            // The handler keeps the fragment, so the selected range goes to that fragment's view
            // model.
            DateRangeSelectedHandler onPositive = new DateRangeSelectedHandler(fragment);
            Callbacks onNegative = Callbacks.INSTANCE;
            Intrinsics.checkNotNullParameter(dateTo, "dateTo");
            Intrinsics.checkNotNullParameter(onNegative, "onNegative");

            // Theme override 0 leaves the builder on its default dialog theme.
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, 0);
            DateRangeView dateRangeView = new DateRangeView(context);
            dateRangeView.setDateFrom(dateFrom);
            dateRangeView.setDateTo(dateTo);
            // Uses the child fragment manager, so anything the range view shows belongs to this
            // fragment.
            dateRangeView.setFm(fragment.getChildFragmentManager());
            builder.setView(dateRangeView);
            builder.setTitle(R.string.period);
            // The positive button receives the handler together with the range view; the integer 1
            // is passed on as it stands.
            builder.setPositiveButton(R.string.ok, new SortDialogClickListener(1, onPositive, dateRangeView));
            builder.setNegativeButton(R.string.cancel, new OnClickAction(onNegative));
            builder.create().show();
        }
    }

}
