/*
 * FastAdapter sub item that shows one row of two strings, a title and a value, under an expandable
 * parent. createBinding inflates the row layout for each new view holder, and bindView copies
 * primaryText2 and secondaryText into it every time the row is shown. The parent field is filled
 * through setParent when the row is added under a header.
 */
package app.lastpoint;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mikepenz.fastadapter.IParentItem;
import com.mikepenz.fastadapter.ISubItem;

import com.mplus.skif_ktz.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.databinding.ItemLastPointCellBinding;

public final class LastPointCellItem extends com.mikepenz.fastadapter.binding.AbstractBindingItem implements ISubItem {

    /**
     * Read only in bindView, so a change shows on screen only after the row is bound again.
     */
    public String primaryText2;
    public String secondaryText;
    public boolean highlighted;

    public IParentItem<?> parent;

    @Override
    public ViewBinding createBinding(
        LayoutInflater inflater, android.view.ViewGroup parent
    ) {
        ItemLastPointCellBinding binding = ItemLastPointCellBinding.inflate(
            inflater, parent, false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater,parent,false)");
        return binding;
    }

    @Override
    public void bindView(ViewBinding viewBinding, List payloads) {
        ItemLastPointCellBinding binding = (ItemLastPointCellBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.bindView(binding, payloads);

        binding.tvTitle.setText(primaryText2);
        binding.tvValue.setText(secondaryText);
    }

    @Override
    public int getType() {
        // This row has its own view type id, so its view holders are not reused for the header
        // items, which return other ids.
        return R.id.fastadapter_lastpoint_cell_item_id;
    }

    @Override
    public IParentItem<?> getParent() {
        return parent;
    }

    @Override
    public void setParent(IParentItem parent) {
        this.parent = parent;
    }
}
