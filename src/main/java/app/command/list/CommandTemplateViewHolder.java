/*
 * Holds one template row's views, the position lookup and the click listener. Its constructor
 * registers a CommandTemplateClickHandler over this holder on the row root through
 * setOnDebouncedClickListener with 500L. When the row is clicked, that handler reads
 * templateLookup and onItemClickListener from this holder.
 */
package app.command.list;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.maps.UtilsKt;

import ru.fennenia.skif.databinding.ItemCommandTemplateBinding;
import ru.fennenia.skif.model.CommandTemplate;

public final class CommandTemplateViewHolder extends RecyclerView.ViewHolder {

    public final ItemCommandTemplateBinding binding;

    public final kotlin.jvm.functions.Function1<Integer, CommandTemplate> templateLookup;

    public final CommandTemplateClickListener onItemClickListener;

    public CommandTemplateViewHolder(
      ItemCommandTemplateBinding binding,
      CommandTemplateLookup itemLookup,
      CommandTemplateClickListener onItemClickListener
    ) {
        super(binding.rootView);
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        this.binding = binding;
        this.templateLookup = itemLookup;
        this.onItemClickListener = onItemClickListener;
        ConstraintLayout root = this.binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        UtilsKt.setOnDebouncedClickListener(root, 500L, new CommandTemplateClickHandler(this));
    }

}
