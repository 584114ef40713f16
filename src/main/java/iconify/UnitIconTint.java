/*
 * Coil transformation that recolours a loaded unit icon with the colour taken from the unit's icon
 * key; it uses the target view's context to resolve that colour resource.
 */
package iconify;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import coil.transform.Transformation;

import ru.fennenia.skif.model.ComplexField;
import ru.fennenia.skif.model.SkifUnit;

public final class UnitIconTint implements Transformation {
    public final SkifUnit unit;
    public final ImageView view;

    public UnitIconTint(SkifUnit skifUnit, ImageView imageView) {
        this.unit = skifUnit;
        this.view = imageView;
    }

    @Override // coil.transform.Transformation
    public final String getCacheKey() {
        ComplexField icon = this.unit.getIcon();
        return String.valueOf(icon != null ? icon.getKey() : null);
    }

    @Override // coil.transform.Transformation
    public final Bitmap transform(Bitmap bitmap, coil.size.Size size, kotlin.coroutines.Continuation<? super Bitmap> continuation) {
        Context context = this.view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // The incoming bitmap is tinted in place and the same object is returned, with no copy
        // made.
        UnitIconsKt.tintBitmap(bitmap, UnitIconsKt.getUnitColor(this.unit, context));
        return bitmap;
    }
}
