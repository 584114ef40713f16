/*
 * Inflates a ChooseServerItemBinding into the given parent's layout params without attaching it,
 * and returns the binding. A single shared instance is used because it captures nothing.
 */
package app.auth.flow;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ChooseServerItemBinding;

public final class ServerItemInflater extends Lambda implements Function2 {
    public static final ServerItemInflater instance = new ServerItemInflater();

    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // false leaves adding the view to the RecyclerView. Passing true would attach it here as
        // well.
        ChooseServerItemBinding inflate = ChooseServerItemBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
        return inflate;
    }

    public ServerItemInflater() {
        super(2);
    }
}
