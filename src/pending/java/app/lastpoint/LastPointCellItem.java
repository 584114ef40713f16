package app.lastpoint;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.n_2;
import be.o_2;

import com.mplus.skif_ktz.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.databinding.ItemLastPointCellBinding;

/**
 * Row with a title and a value. The parent given to p is kept, and getParent returns it.
 */
public final class LastPointCellItem extends de.a_2 implements o_2<de.b_2<ItemLastPointCellBinding>> {

    public String primaryText2;
    public String secondaryText;
    public boolean highlighted;

    public n_2<?> parent;

    @Override
    public ViewBinding u(
        LayoutInflater inflater, RecyclerView parent
    ) {
        ItemLastPointCellBinding binding = ItemLastPointCellBinding.inflate(
            inflater, parent, false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater,parent,false)");
        return binding;
    }

    @Override
    public void s(ViewBinding viewBinding, List payloads) {
        ItemLastPointCellBinding binding = (ItemLastPointCellBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // The base class binds first, then this item sets its two texts.
        super.s(binding, payloads);

        // A null primaryText2 or secondaryText shows as empty text. It does not hide the view.
        binding.tvTitle.setText(primaryText2);
        binding.tvValue.setText(secondaryText);
    }

    @Override
    public int b() {
        return R.id.fastadapter_lastpoint_cell_item_id;
    }

    @Override
    public n_2<?> getParent() {
        return parent;
    }

    @Override
    public void p(n_2<?> parent) {
        this.parent = parent;
    }
}
