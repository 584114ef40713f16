/*
 * Turns a notification id into a stream of that notification's updates. Each update is passed to a
 * per-request action, built from this mapper and the parameter, before it moves downstream. The
 * map controller and notification repository are held for that action. Nothing runs until the
 * returned flow is collected, and each collection starts a new observation.
 */
package app.notification;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import data.repository.NotificationRepository;

import kotlin.jvm.internal.Intrinsics;

import app.map3.MapController;

import java.lang.StringBuilder;

import app.repository.NotificationsRepositoryImpl;

import app.repository.NotificationsRepositoryImpl;

import ru.fennenia.skif.model.Notification;



import usecase.FlowUseCase;

public final class NotificationStateMapper extends FlowUseCase {
    public final MapController mapRepository;
    public final NotificationRepository notificationDataSource;
    public final NotificationsRepositoryImpl dispatcher;

    @Override
    public final Flow createFlow(Object obj) {
        // The untyped argument must be a NotificationParam; any other type fails the cast.
        NotificationParam param = (NotificationParam) obj;
        Intrinsics.checkNotNullParameter(param, "param");
        // Updates come from the repository implementation, keyed by the id inside the parameter.
        Flow<Notification> flowC = this.dispatcher.observeNotifications(param.notificationId);
        ShowNotificationDetailsRun showNotificationDetailsRun = new ShowNotificationDetailsRun(this, param);
        // onEach runs the action for every element and then emits that same element unchanged.
        return FlowKt.onEach(flowC, showNotificationDetailsRun);
    }

    public NotificationStateMapper(MapController mapController, NotificationRepository notificationRepository, NotificationsRepositoryImpl dispatcher) {
        // Both collaborators that the emission action uses are checked for null before they are
        // stored.
        Intrinsics.checkNotNullParameter(mapController, "mapRepository");
        Intrinsics.checkNotNullParameter(notificationRepository, "notificationDataSource");
        this.mapRepository = mapController;
        this.notificationDataSource = notificationRepository;
        this.dispatcher = dispatcher;
    }

    /**
     * Value key for one request. Two params are equal when their ids are equal, and both being
     * null counts as equal.
     */
    public static final class NotificationParam {
        public final String notificationId;

        public final String toString() {
            return new StringBuilder("Param(notificationId=").append(this.notificationId).append(')').toString();
        }

        public NotificationParam(String str) {
            this.notificationId = str;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof NotificationParam) && Intrinsics.areEqual(this.notificationId, ((NotificationParam) obj).notificationId);
        }

        /**
         * Hashing calls hashCode on the id directly, so it needs a non-null id.
         */
        public final int hashCode() {
            return this.notificationId.hashCode();
        }
    }
}
