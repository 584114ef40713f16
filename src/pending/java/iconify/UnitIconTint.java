package iconify;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import bh.k_2;

import i6.b_2;

import ru.fennenia.skif.model.ComplexField;
import ru.fennenia.skif.model.SkifUnit;

public final class UnitIconTint implements b_2 {
    public final SkifUnit unit;
    public final ImageView view;

    public UnitIconTint(SkifUnit skifUnit, ImageView imageView) {
        this.unit = skifUnit;
        this.view = imageView;
    }

    @Override // i6.b_2
    public final String a() {
        ComplexField icon = this.unit.getIcon();
        // A missing icon or key yields the literal string "null", so all such units share one key.
        return String.valueOf(icon != null ? icon.getKey() : null);
    }

    /**
     * The bitmap must be mutable, because tintBitmap draws onto it through a Canvas.
     */
    @Override // i6.b_2
    public final Bitmap b(Bitmap bitmap) {
        Context context = this.view.getContext();
        k_2.e(context, "view.context");
        // The incoming bitmap is recoloured in place and that same object is returned.
        UnitIconsKt.tintBitmap(bitmap, UnitIconsKt.getUnitColor(this.unit, context));
        return bitmap;
    }
}
