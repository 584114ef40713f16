/*
 * Expandable FastAdapter header row that shows a title, an optional value and an arrow, and holds
 * child rows as sub items. The adapter reads isExpanded and getSubItems to decide which children
 * to show. setExpanded only stores the flag, and the arrow's angle follows it the next time
 * bindView runs. setSubItems refills the MutableSubItemList, which links each child back to this
 * header.
 */
package app.lastpoint;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mikepenz.fastadapter.IExpandable;
import com.mikepenz.fastadapter.IParentItem;
import com.mikepenz.fastadapter.ISubItem;
import com.mikepenz.fastadapter.MutableSubItemList;

import com.mplus.skif_ktz.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import ru.fennenia.skif.databinding.ItemLastpointExtraHeaderBinding;

public final class LastPointExtraHeaderItem extends com.mikepenz.fastadapter.binding.AbstractBindingItem
    implements IExpandable {

    /**
     * Starts collapsed, so the arrow is drawn at 0 degrees on the first bind.
     */
    public boolean expanded = false;

    public String title;
    public String value;
    /**
     * This is true for every instance, because the only constructor sets it whatever mask is
     * passed; isAutoExpanding returns it.
     */
    public final boolean expandable;

    /**
     * The list is created with this item as its owner, so children added to it get this header as
     * their parent.
     */
    public final MutableSubItemList<ISubItem<?>> subItems = new MutableSubItemList<>(this, new java.util.ArrayList<>());
    public IParentItem<?> parent;

    public LastPointExtraHeaderItem(int mask) {
        this.expandable = true;
    }

    @Override
    public ViewBinding createBinding(
        LayoutInflater inflater, android.view.ViewGroup parent
    ) {
        ItemLastpointExtraHeaderBinding binding = ItemLastpointExtraHeaderBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater,parent,false)");
        return binding;
    }

    @Override
    public void bindView(ViewBinding viewBinding, List payloads) {
        final ItemLastpointExtraHeaderBinding binding =
            (ItemLastpointExtraHeaderBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        super.bindView(binding, payloads);

        binding.tvTitle.setText(title);

        // A null value hides tvValue with GONE, so it takes no layout space; an empty string still
        // leaves it visible.
        boolean hasValue = this.value != null;
        Intrinsics.checkNotNullExpressionValue(binding.tvValue, "binding.tvValue");
        binding.tvValue.setVisibility(
            hasValue ? View.VISIBLE : View.GONE
        );
        binding.tvValue.setText(this.value);

        List<String> payloadStrings = new ArrayList<>();
        for (Object payload : payloads) {
            if (payload instanceof String) {
                payloadStrings.add((String) payload);
            }
        }

        String payloadString = (String) CollectionsKt.lastOrNull(payloadStrings);

        final boolean expanded = this.expanded;

        // Rotate the arrow to reflect the expanded state
        final ViewPropertyAnimatorCompat arrowAnimation = ViewCompat.animate(binding.arrowIcon);
        // The arrow sits at 90 degrees when expanded and 0 when collapsed, so each toggle followed
        // by a rebind turns it a quarter turn.
        final float to = expanded ? 90f : 0;
        View arrowView = binding.arrowIcon;
        // When no view comes back, no rotation starts, but start() is still called.
        if (arrowView != null) {
            arrowView.animate().rotation(to);
        }
        arrowAnimation.start();
    }

    @Override
    public int getType() {
        return R.id.fastadapter_lastpoint_extra_header_item_id;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public MutableSubItemList getSubItems() {
        return subItems;
    }

    /**
     * Replaces the sub items; the list gives each of them this item as parent.
     */
    @Override
    public void setSubItems(List items) {
        subItems.clear();
        subItems.addAll(items);
    }

    @Override
    public IParentItem<?> getParent() {
        return parent;
    }

    @Override
    public void setExpanded(boolean expanded) {
        // Only stores the flag; the arrow does not change until the item is bound again.
        this.expanded = expanded;
    }

    @Override
    public void setParent(IParentItem parent) {
        this.parent = parent;
    }

    @Override
    public boolean isAutoExpanding() {
        // Returns expandable, which is true for every instance.
        return expandable;
    }
}
