/*
 * Notification action that opens the details screen for the captured notification through the
 * navigator's replace-or-forward command, and returns false.
 */
package app.map.notifications;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import navigation2.DetailsNavigator;

import ru.fennenia.skif.model.Notification;

import app.navigation.NotificationDetailsDestination;

public final class NotificationReadAction extends Lambda implements Function1 {
    public final NotificationRender render;
    public final Notification notification;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The argument is only null-checked; the id opened comes from the notification captured at
        // construction.
        Intrinsics.checkNotNullParameter((Notification) obj, "it");
        // openDetails sends a ReplaceIfAfterKey, so the screen replaces the top one when a stack
        // key contains "Details", else is pushed.
        DetailsNavigator.openDetails(this.render.settings, new NotificationDetailsDestination(this.notification.getId(), true));
        return Boolean.FALSE;
    }

    public NotificationReadAction(NotificationRender notificationRender, Notification notification) {
        super(1);
        this.render = notificationRender;
        this.notification = notification;
    }
}
