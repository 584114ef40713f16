package app.selection;

import app.maps.ItemSelectListener;

import og.q_2;

import ru.fennenia.skif.databinding.ItemSimpleOptionBinding;
import ru.fennenia.skif.model.RecyclerItem;
import ru.fennenia.skif.model.ReportTemplate;
import ru.fennenia.skif.model.SkifUnit;
import ru.fennenia.skif.model.TemplateTable;
import ru.fennenia.skif.model.UnitsGroup;

public final class OptionClickAction extends bh.l_2 implements ah.l_2 {
    public final ItemSelectListener listener;
    public final ae.a_2<RecyclerItem, ItemSimpleOptionBinding> viewHolder;

    public OptionClickAction(ItemSelectListener listener, ae.a_2<RecyclerItem, ItemSimpleOptionBinding> viewHolder) {
        super(1);
        this.listener = listener;
        this.viewHolder = viewHolder;
    }

    @Override
    public final Object invoke(Object it) {
        RecyclerItem item = viewHolder.s();
        RecyclerItem item1 = viewHolder.s();
        // Passes the item together with a key describing its type
        listener.onItemSelected(item,
                item1 instanceof SkifUnit ? "unit"
                : item1 instanceof ReportTemplate ? "choose_template"
                : item1 instanceof UnitsGroup ? "units_group" : item1 instanceof TemplateTable ? "table" : "company");
        return q_2.a;
    }
}
