/*
 * FastAdapter header row that shows a chronology total: trip time, distance and stay time, each
 * hidden when its total is not positive.
 */
package chronology2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chronology.report.ChronologySum;

import com.mplus.skif_ktz.R;

import extensions.LifecycleExtensions;

import java.util.List;

import ru.fennenia.skif.databinding.ItemChronologyHeaderBinding;

public final class ChronologyHeaderItem extends com.mikepenz.fastadapter.binding.AbstractBindingItem {

    public final ChronologySum sum;
    public final int type;

    public ChronologyHeaderItem(ChronologySum sum) {
        this.sum = sum;
        // The view type comes from a resource id, which keeps this row distinct from other
        // FastAdapter item types.
        type = R.id.fastadapter_chronology_header_item;
    }

    @Override
    public final int getType() {
        return type;
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, android.view.ViewGroup parent) {
        ItemChronologyHeaderBinding binding = ItemChronologyHeaderBinding.inflate(inflater, parent, false);
        return binding;
    }

    @Override
    public final void bindView(androidx.viewbinding.ViewBinding viewBinding, List payloads) {
        ItemChronologyHeaderBinding binding = (ItemChronologyHeaderBinding) viewBinding;
        super.bindView(binding, payloads);
        Context context = binding.getRoot().getContext();

        String sumTrips = LifecycleExtensions.formatSum(sum.sumTrips, context);
        // normalizedStandard with the time type folds weeks and days into hours so the period can
        // become a fixed duration; 1 day 30 minutes becomes 24:30:00, which is positive, so the
        // row shows, while an empty period gives 0 ms and hides it.
        binding.tvSumTrips.setVisibility(sum.sumTrips.normalizedStandard(org.joda.time.PeriodType.time()).toStandardDuration().getMillis() > 0L ? View.VISIBLE : View.GONE);
        binding.tvSumTrips.setText(sumTrips);

        String distance = LifecycleExtensions.formatDistance(sum.sumDistance, context);
        // Distance follows the same rule: only a value above 0.0 shows the row.
        binding.tvDistance.setVisibility(sum.sumDistance > 0.0 ? View.VISIBLE : View.GONE);
        binding.tvDistance.setText(distance);

        String sumStays = LifecycleExtensions.formatSum(sum.sumStays, context);
        // Stay time uses the same test as trip time.
        binding.tvSumStays.setVisibility(sum.sumStays.normalizedStandard(org.joda.time.PeriodType.time()).toStandardDuration().getMillis() > 0L ? View.VISIBLE : View.GONE);
        binding.tvSumStays.setText(sumStays);
    }
}
