/*
 * Bind step for one shape filter row: copies the item's title and checked flag into the row's
 * views and picks an icon from its shape type. It runs on every bind of the holder.
 */
package ui.filter.shape;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import com.mplus.skif_ktz.R;

import model.ShapeItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ItemFilterShapeBinding;

public final class ShapeFilterBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<ShapeItem, ItemFilterShapeBinding> viewHolder;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The payload list is only null-checked; every field is rewritten whatever the payloads
        // hold.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        this.viewHolder.getBinding().name.setText(this.viewHolder.getItem().title);
        this.viewHolder.getBinding().checkbox.setChecked(this.viewHolder.getItem().checked);
        String shapeType = this.viewHolder.getItem().shapeType;
        // String-switch form: the hash picks a branch and equals confirms it, so only exactly
        // "circle", "polygon" or "line" get their own icons; anything else, including a hash
        // collision, gets the pin.
        int hashCode = shapeType.hashCode();
        // Icon by geozone shape, unknown shapes fall back to the pin
        this.viewHolder.getBinding().shape.setImageResource(hashCode != -1360216880 ? hashCode != -397519558 ? (hashCode == 3321844 && shapeType.equals("line")) ? R.drawable.ic_line : R.drawable.ic_geozone_pin : shapeType.equals("polygon") ? R.drawable.ic_polygon : R.drawable.ic_geozone_pin : shapeType.equals("circle") ? R.drawable.ic_circle : R.drawable.ic_geozone_pin);
        return Unit.INSTANCE;
    }

    public ShapeFilterBinder(AdapterDelegateViewBindingViewHolder<ShapeItem, ItemFilterShapeBinding> delegateViewHolder) {
        super(1);
        this.viewHolder = delegateViewHolder;
    }
}
