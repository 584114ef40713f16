/*
 * Creates the view binding for a notification row from a layout inflater and the parent group. It
 * keeps no state, so the single INSTANCE serves every call.
 */
package notifications;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ItemNotificationBinding;

public final class NotificationInflater extends Lambda implements Function2 {
    public static final NotificationInflater INSTANCE = new NotificationInflater();

    public NotificationInflater() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        ViewGroup parent = (ViewGroup) o1;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the parent only supplies layout parameters here; the list
        // attaches the row itself, and attaching it now as well would add it twice.
        ItemNotificationBinding itemNotificationBindingInflate = ItemNotificationBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemNotificationBindingInflate, "inflate(layoutInflater, parent, false)");
        return itemNotificationBindingInflate;
    }
}
