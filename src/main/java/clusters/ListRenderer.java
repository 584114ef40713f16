/*
 * Contract for a view component that renders a list of T: it exposes its Context, a LifecycleOwner
 * and a CoroutineScope, and takes a placeholder drawable supplier, a span count and a
 * ClusterClickHandler for item clicks.
 */
package clusters;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import app.map.notifications.ClusterClickHandler;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public interface ListRenderer<T> {

    Context getContext();

    void setPlaceholder(Function0<? extends Drawable> placeholder);

    LifecycleOwner getStateFlow();

    void setSpanCount(int count);

    CoroutineScope getSelection();

    void setItemListener(ClusterClickHandler clickHandler);

    void attachTo(ListRenderer<T> renderer, ClusterClickHandler clickHandler);

    /**
     * Binds the items, keying each one by its getUid result and filling one FilterHolder per item
     * through render.
     */
    void bindItems(
            List<? extends T> items,
            Function1<? super T, ? extends Object> getUid,
            Function2<? super FilterHolder<T>, ? super T, Unit> render
    );

}
