/*
 * Click action for a simple option row. It passes the holder's RecyclerItem to an
 * ItemSelectListener with a string key chosen from its runtime type.
 */
package app.selection;

import app.maps.ItemSelectListener;

import kotlin.Unit;

import ru.fennenia.skif.databinding.ItemSimpleOptionBinding;
import ru.fennenia.skif.model.RecyclerItem;
import ru.fennenia.skif.model.ReportTemplate;
import ru.fennenia.skif.model.SkifUnit;
import ru.fennenia.skif.model.TemplateTable;
import ru.fennenia.skif.model.UnitsGroup;

public final class OptionClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ItemSelectListener listener;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<RecyclerItem, ItemSimpleOptionBinding> viewHolder;

    public OptionClickAction(ItemSelectListener listener, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<RecyclerItem, ItemSimpleOptionBinding> viewHolder) {
        super(1);
        this.listener = listener;
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(Object it) {
        RecyclerItem item = viewHolder.getItem();
        RecyclerItem item1 = viewHolder.getItem();
        // Passes the item together with a key describing its type
        listener.onItemSelected(item,
                item1 instanceof SkifUnit ? "unit"
                : item1 instanceof ReportTemplate ? "choose_template"
                : item1 instanceof UnitsGroup ? "units_group" : item1 instanceof TemplateTable ? "table" : "company");
        return Unit.INSTANCE;
    }
}
