/*
 * Setup block the adapter delegate runs when it creates a notification view holder. It puts a
 * click handler on the row's root layout that forwards the bound Notification to the listener. It
 * also registers NotificationBindAction to fill the row on every bind. Both read the item from the
 * same holder, so each sees whichever Notification is bound at that moment.
 */
package notifications;

import kotlin.jvm.functions.Function1;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import geozone.GeozoneListener;

import kotlin.Unit;

import app.maps.UtilsKt;

import ru.fennenia.skif.databinding.ItemNotificationBinding;
import ru.fennenia.skif.model.Notification;

public final class DelegateInitializer extends Lambda implements Function1 {
    public final GeozoneListener<Notification> $onItemClickListener;

    public DelegateInitializer(GeozoneListener<Notification> geozoneListener) {
        super(1);
        this.$onItemClickListener = geozoneListener;
    }

    @Override
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder<Notification, ItemNotificationBinding> adapterDelegateViewBinding = (AdapterDelegateViewBindingViewHolder<Notification, ItemNotificationBinding>) o;
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        ConstraintLayout root = adapterDelegateViewBinding.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The listener sits on the root, so the whole row is the click target; 500L is the
        // interval handed to the debounce helper.
        UtilsKt.setOnDebouncedClickListener(root, 500L, new ItemClickAction(this.$onItemClickListener, adapterDelegateViewBinding));
        // bind only registers the action, and the adapter runs it each time this holder is bound
        // to an item.
        adapterDelegateViewBinding.bind(new NotificationBindAction(adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }
}
