/*
 * Creates the view binding for one video grid row from a layout inflater and a parent group.
 * Passing false leaves attaching to the caller, while the parent still supplies layout params for
 * the row's root.
 */
package video.grid;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ItemVideoGridBinding;

public final class VideoGridInflater extends Lambda implements Function2 {
    /**
     * One shared instance is enough, because the lambda holds no state.
     */
    public static final VideoGridInflater INSTANCE = new VideoGridInflater();

    public VideoGridInflater() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object inflater, Object parent) {
        // @formatter:off
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup viewGroup = (ViewGroup) parent;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemVideoGridBinding inflate = ItemVideoGridBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
        return inflate;
        // @formatter:on
    }
}
