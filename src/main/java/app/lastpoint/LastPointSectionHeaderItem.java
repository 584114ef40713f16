/*
 * FastAdapter row that shows a single section title; bindView copies sectionTitle into the layout
 * on every bind.
 */
package app.lastpoint;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mplus.skif_ktz.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.databinding.ItemLastpointSectionHeaderBinding;

public final class LastPointSectionHeaderItem extends com.mikepenz.fastadapter.binding.AbstractBindingItem {

    /**
     * May be null, in which case setText shows an empty row; it is read only when the row is
     * bound.
     */
    public String sectionTitle;

    @Override
    public ViewBinding createBinding(
        LayoutInflater inflater, android.view.ViewGroup parent
    ) {
        ItemLastpointSectionHeaderBinding binding = ItemLastpointSectionHeaderBinding.inflate(
            inflater, parent, false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return binding;
    }

    @Override
    public void bindView(ViewBinding viewBinding, List payloads) {
        ItemLastpointSectionHeaderBinding binding =
            (ItemLastpointSectionHeaderBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.bindView(binding, payloads);

        // The text is set on the binding's root view itself.
        binding.root.setText(sectionTitle);
    }

    @Override
    public int getType() {
        // Its own view type id, so section rows get their own view holders.
        return R.id.fastadapter_lastpoint_section_header_item_id;
    }
}
