/*
 * Type test for the adapter delegate: an item belongs to this delegate exactly when it is a
 * Notification.
 */
package notifications;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import ru.fennenia.skif.model.Notification;

public final class NotificationMatcher extends Lambda implements Function3 {

    public NotificationMatcher() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        List<? extends Object> list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof Notification);
    }
}
