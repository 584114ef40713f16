package app.command.list;

import android.view.View;

import bh.k_2;

import og.q_2;

import ru.fennenia.skif.model.CommandTemplate;

/**
 * Row click action for templates. It resolves the item when the click happens, not when the row is
 * bound.
 */
public final class CommandTemplateClickHandler extends bh.l_2 implements ah.l_2<View, q_2> {

    public final CommandTemplateViewHolder viewHolder;

    public CommandTemplateClickHandler(CommandTemplateViewHolder viewHolder) {
        super(1);
        this.viewHolder = viewHolder;
    }

    @Override
    public q_2 invoke(View view) {
        k_2.f(view, "it");
        int position = this.viewHolder.c();
        // A position of -1 is skipped, so the lookup never runs with it.
        if (position != -1) {
            CommandTemplate item = this.viewHolder.templateLookup.invoke(position);
            // A null lookup result ends the click without notifying the listener.
            if (item != null) {
                this.viewHolder.onItemClickListener.onTemplateClick(item);
            }
        }
        return q_2.a;
    }

}
