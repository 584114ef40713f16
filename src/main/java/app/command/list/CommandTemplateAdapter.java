/*
 * Pages CommandTemplate items into a list showing each template's name and terminal type. As in
 * the unit list, onCreateViewHolder gives each holder a CommandTemplateLookup over this adapter
 * plus the listener, so a click looks up the template by the holder's position when it happens.
 * onBindViewHolder logs each bound item under the fatal_error tag before the null check, so
 * placeholders log as null and then leave the row untouched.
 */
package app.command.list;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PagingDataAdapter;

import ru.fennenia.skif.databinding.ItemCommandTemplateBinding;
import ru.fennenia.skif.model.CommandTemplate;

public final class CommandTemplateAdapter extends PagingDataAdapter<CommandTemplate, RecyclerView.ViewHolder> {

    public final CommandTemplateClickListener onItemClickListener;

    public CommandTemplateAdapter(
        Context context,
        CommandTemplateDiffCallback diffCallback,
        CommandTemplateClickListener onItemClickListener
    ) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(diffCallback, "diffCallback");
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemCommandTemplateBinding itemBinding = ItemCommandTemplateBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(\n               …rent, false\n            )");
        return new CommandTemplateViewHolder(itemBinding, new CommandTemplateLookup(this), this.onItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        CommandTemplateViewHolder holder = (CommandTemplateViewHolder) baseHolder;
        int index = holder.getBindingAdapterPosition();
        CommandTemplate item = (CommandTemplate) this.getItem(index);
        Log.d("fatal_error", "onBindViewHolder: "+ item);
        if (item == null) {
            return;
        }
        ItemCommandTemplateBinding binding = holder.binding;
        View checkMark = binding.checkMark;
        Intrinsics.checkNotNullExpressionValue(checkMark, "checkMark");
        // The check mark is set to GONE on every bind; this adapter never makes it visible.
        checkMark.setVisibility(8);
        binding.title.setText(item.getName());
        // A template's getTerminalType is set as the subtitle directly, whereas a unit's terminal
        // type is a ComplexField read through getValue.
        binding.subtitle.setText(item.getTerminalType());
    }

}
