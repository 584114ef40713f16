/*
 * Fills one map-type list row from its bound item on each bind. It shows the cache menu button for
 * non-Google types with a known size, sets the title from the type's display-name resource with a
 * trailing download icon for offline-capable types, and picks the size text by type and size.
 * Item, view binding, context and strings are all read through the holder passed to the
 * constructor.
 */
package maptype;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;

import app.maps.MapTypesKt;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.mplus.skif_ktz.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ItemMapTypeBinding;

public final class BindStatusAction extends Lambda implements Function1 {

    public final AdapterDelegateViewBindingViewHolder<MapTypeItem, ItemMapTypeBinding> binding;

    public BindStatusAction(AdapterDelegateViewBindingViewHolder<MapTypeItem, ItemMapTypeBinding> binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((List) o, "it");
        // The menu button appears only when the type is not Google and a size string exists, so a
        // non-Google type with a null size hides it.
        boolean isCacheMenuShowed = !binding.getItem().type.isGoogle() && binding.getItem().size != null;
        ImageView btnMenu = binding.getBinding().btnMenu;
        Intrinsics.checkNotNullExpressionValue(btnMenu, "binding.btnMenu");
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden button also takes no layout space.
        btnMenu.setVisibility(isCacheMenuShowed ? 0 : 8);
        binding.getBinding().tvTitle.setText(binding.getString(binding.getItem().type.getDisplayNameRes()));
        Drawable downloadIcon = null;
        if (MapTypesKt.isOfflineCapable(binding.getItem().type)) {
            downloadIcon = ResourcesCompat.getDrawable(binding.getContext().getResources(), R.drawable.ic_baseline_download_16, binding.getContext().getTheme());
        }
        // The icon is set on every bind, with null in the other three slots, so a recycled row
        // that showed the icon loses it when its new type is not offline-capable.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.getBinding().tvTitle, (Drawable) null, (Drawable) null, downloadIcon, (Drawable) null);
        // Google types are checked first, so they show the not-available text with a red drawable
        // tint even when a size is present.
        if (binding.getItem().type.isGoogle()) {
            TextView sizeView = binding.getBinding().tvSize;
            ColorStateList valueOf = ColorStateList.valueOf(ResourcesCompat.getColor(binding.getContext().getResources(), R.color.chart_red, binding.getContext().getTheme()));
            TextViewCompat.setCompoundDrawableTintList(sizeView, valueOf);
            binding.getBinding().tvSize.setText(binding.getString(R.string.not_available));
        } else if (binding.getItem().size != null) {
            binding.getBinding().tvSize.setText(binding.getItem().size);
        } else {
            binding.getBinding().tvSize.setText(binding.getString(R.string.empty_size));
        }
        return Unit.INSTANCE;
    }
}
