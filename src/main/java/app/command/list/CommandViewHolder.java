/*
 * Holds one command row's binding and the Context that CommandAdapter supplies; onBindViewHolder
 * uses that Context to resolve the status text color, and the row has no click handler.
 */
package app.command.list;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.databinding.ItemCommandBinding;

public final class CommandViewHolder extends RecyclerView.ViewHolder {

    public final Context context;

    public final ItemCommandBinding binding;

    public CommandViewHolder(
        Context context,
        ItemCommandBinding binding
    ) {
        super(binding.rootView);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.binding = binding;
    }

}
