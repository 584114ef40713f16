/*
 * Kotlin no-argument function object that, when invoked, returns the icon drawable of the
 * notification captured at construction, reading it from that notification on each call.
 */
package app.map.notifications;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.model.Notification;

public final class NotificationIconProvider extends Lambda implements Function0 {
    public final Notification notification;

    @Override
    public final Object invoke() {
        return this.notification.getIconDrawable();
    }

    public NotificationIconProvider(Notification notification) {
        super(0);
        this.notification = notification;
    }
}
