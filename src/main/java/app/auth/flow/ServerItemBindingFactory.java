/*
 * Inflates a ChooseServerItemBinding for the given parent and returns it. One shared instance
 * serves every call, since it holds no state.
 */
package app.auth.flow;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ChooseServerItemBinding;

public final class ServerItemBindingFactory extends Lambda implements Function2 {
    public static final ServerItemBindingFactory instance = new ServerItemBindingFactory();

    public ServerItemBindingFactory() {
        super(2);
    }

    public final Object invoke(Object obj, Object obj2) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // used for the row's layout params.
        ChooseServerItemBinding inflate = ChooseServerItemBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
        return inflate;
    }
}
