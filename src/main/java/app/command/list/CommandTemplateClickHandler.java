/*
 * Click handler for a template row. It reads the holder's binding position when the click happens
 * and ignores the click when that position is -1, RecyclerView.NO_POSITION, meaning the row is not
 * bound to a position. It also ignores the click when the lookup returns null for a placeholder;
 * otherwise it passes the template to the listener and returns Unit to satisfy Function1.
 */
package app.command.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ru.fennenia.skif.model.CommandTemplate;

public final class CommandTemplateClickHandler extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<View, Unit> {

    public final CommandTemplateViewHolder viewHolder;

    public CommandTemplateClickHandler(CommandTemplateViewHolder viewHolder) {
        super(1);
        this.viewHolder = viewHolder;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        int position = this.viewHolder.getBindingAdapterPosition();
        if (position != -1) {
            CommandTemplate item = this.viewHolder.templateLookup.invoke(position);
            if (item != null) {
                this.viewHolder.onItemClickListener.onTemplateClick(item);
            }
        }
        return Unit.INSTANCE;
    }

}
