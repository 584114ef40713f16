/*
 * Creates the view binding for one download row from an inflater and a parent group; a single
 * stateless INSTANCE is shared.
 */
package app.downloads;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ru.fennenia.skif.databinding.ItemLoadingJobBinding;

public final class LoadingJobBindingInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final LoadingJobBindingInflater INSTANCE = new LoadingJobBindingInflater();

    public LoadingJobBindingInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object inflater, Object parent) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup viewGroup = (ViewGroup) parent;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing the parent lets its layout parameters apply, while false leaves attaching the
        // view to whatever adds it later.
        ItemLoadingJobBinding inflate = ItemLoadingJobBinding.inflate(layoutInflater, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
        return inflate;
    }
}
