/*
 * Fills one geozone row on each bind from the holder's current GeozoneItem. It alternates the row
 * background by adapter position, shows the name and type text, and picks a shape icon from the
 * type key. It also shows or hides a color swatch and starts an asynchronous Coil load for the
 * type icon. Last, it formats area through the item's AreaUnit and perimeter through a shared
 * number format.
 */
package geozone;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.mplus.skif_ktz.R;

import coil.request.ImageRequest;

import util.date.DateFormats;

import images.GeoZoneImages;

import java.text.NumberFormat;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import coil.Coil;

import ru.fennenia.skif.databinding.ItemGeozoneBinding;
import ru.fennenia.skif.model.ComplexField;
import ru.fennenia.skif.model.GeoZone;

import app.maps.UtilsKt;

public final class GeozoneItemBinder extends Lambda implements Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<GeozoneListItem.GeozoneItem, ItemGeozoneBinding> delegate;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<GeozoneListItem.GeozoneItem, ItemGeozoneBinding> delegateViewHolder = this.delegate;
        ItemGeozoneBinding itemGeozoneBinding = delegateViewHolder.getBinding();
        // Alternate row backgrounds by position
        int colorRes = delegateViewHolder.getBindingAdapterPosition() % 2 == 0 ? R.color.background : R.color.background_variant;
        Context context = delegateViewHolder.getContext();
        // Resolves the color chosen above. Position 0 or 2 gives background, and 1 or 3 gives
        // background_variant. A position of -1 has remainder -1 in Java, so it also takes
        // background_variant.
        int color = context.getColor(colorRes);
        itemGeozoneBinding.getRoot().setBackgroundColor(color);
        GeoZone geoZone = delegateViewHolder.getItem().geozone;
        itemGeozoneBinding.tvName.setText(geoZone.getName());
        ComplexField shapeType = geoZone.getType();
        // The type's display value goes into tvShape, while its key below picks the icon. A null
        // type sets null text, which TextView shows as empty.
        itemGeozoneBinding.tvShape.setText(shapeType != null ? shapeType.getValue() : null);
        ComplexField type = geoZone.getType();
        String key = type != null ? type.getKey() : null;
        // The pin icon is the fallback for a null type, a null key, or any key other than circle,
        // polygon and line.
        int iconRes = R.drawable.ic_geozone_pin;
        if (key != null) {
            // String switch: the key's hashCode selects a case, and equals then confirms the exact
            // string, so another key with the same hash keeps the pin.
            switch (key.hashCode()) {
                case -1360216880:
                    if (key.equals("circle")) {
                        iconRes = R.drawable.ic_circle;
                    }
                    break;
                case -397519558:
                    if (key.equals("polygon")) {
                        iconRes = R.drawable.ic_polygon;
                    }
                    break;
                case 3321844:
                    if (key.equals("line")) {
                        iconRes = R.drawable.ic_line;
                    }
                    break;
            }
        }
        itemGeozoneBinding.ivShape.setImageResource(iconRes);
        ComplexField colorField = geoZone.getColor();
        String colorKey = colorField != null ? colorField.getKey() : null;
        View view = itemGeozoneBinding.ivColor;
        Intrinsics.checkNotNullExpressionValue(view, "ivColor");
        // 0 and 8 are View.VISIBLE and View.GONE, so the swatch takes no space when the color has
        // no key.
        view.setVisibility(colorKey != null ? 0 : 8);
        if (colorKey != null) {
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for others, so color keys must be in a parsable form.
            itemGeozoneBinding.ivColor.setBackgroundColor(Color.parseColor(colorKey));
        }
        // The request builder comes from GeoZoneImages for this zone. Setting the target and a
        // size of 16 by 18 dp, converted to pixels, before build makes Coil size the image for
        // ivType.
        coil.request.ImageRequest.Builder requestBuilder = GeoZoneImages.geoZoneIconRequest(geoZone, delegateViewHolder.getContext());
        ShapeableImageView shapeableImageView = itemGeozoneBinding.ivType;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "ivType");
        requestBuilder.target(shapeableImageView);
        requestBuilder.size(UtilsKt.dpToPx(16), UtilsKt.dpToPx(18));
        ImageRequest request = requestBuilder.build();
        // enqueue starts the load and returns without waiting; ivType receives the image when the
        // load completes.
        Coil.imageLoader(delegateViewHolder.getContext()).enqueue(request);
        // The item's AreaUnit turns the zone's area into text, so the unit choice travels with
        // each list item.
        itemGeozoneBinding.tvArea.setText(delegateViewHolder.getItem().areaUnit.format(geoZone.getArea()));
        TextView textView = itemGeozoneBinding.tvPerimeter;
        Object[] args = new Object[1];
        NumberFormat numberFormat = DateFormats.numberFormat;
        Double perimeter = geoZone.getPerimeter();
        // A null perimeter counts as 0.0. The value is divided by 1000 before formatting, so
        // 2500.0 becomes 2.5 and is printed with the shared numberFormat.
        String format = numberFormat.format((perimeter != null ? perimeter.doubleValue() : 0.0) / 1000);
        Intrinsics.checkNotNullExpressionValue(format, "numberFormat.format((geo\u2026perimeter ?: 0.0) / 1000)");
        args[0] = format;
        // The formatted figure is the only argument to the perimeter_info string.
        textView.setText(delegateViewHolder.getString(R.string.perimeter_info, args));
        return Unit.INSTANCE;
    }

    public GeozoneItemBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<GeozoneListItem.GeozoneItem, ItemGeozoneBinding> delegateViewHolder) {
        super(1);
        this.delegate = delegateViewHolder;
    }
}
