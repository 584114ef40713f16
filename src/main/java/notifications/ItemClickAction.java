/*
 * Click callback for a notification row that passes the holder's current item to the listener's
 * onGeozoneClicked. The item is read at click time, not captured when the callback is built, so a
 * recycled holder reports the notification it now shows.
 */
package notifications;

import kotlin.jvm.functions.Function1;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import geozone.GeozoneListener;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

import ru.fennenia.skif.databinding.ItemNotificationBinding;
import ru.fennenia.skif.model.Notification;

public final class ItemClickAction extends Lambda implements Function1 {
    public final GeozoneListener<Notification> $onItemClickListener;
    public final AdapterDelegateViewBindingViewHolder<Notification, ItemNotificationBinding> $viewHolder;

    /**
     * Both references stay for the holder's lifetime, and each click reads the item through
     * $viewHolder again.
     */
    public ItemClickAction(GeozoneListener<Notification> geozoneListener, AdapterDelegateViewBindingViewHolder<Notification, ItemNotificationBinding> delegateViewHolder) {
        super(1);
        this.$onItemClickListener = geozoneListener;
        this.$viewHolder = delegateViewHolder;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        this.$onItemClickListener.onGeozoneClicked(this.$viewHolder.getItem());
        return Unit.INSTANCE;
    }
}
