package app.data.dao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import ru.fennenia.skif.model.Notification;
import ru.fennenia.skif.model.NotificationFromServer;

/**
 * Room DAO of the Notification table; NotificationDao_Impl is its generated implementation.
 */
@androidx.room.Dao
public interface NotificationDao {
    /** The newest notification time of the company, or an empty list when it has none. */
    ArrayList<Date> loadNotificationIds(String companyId);

    Flow<List<Notification>> observeNotifications(String companyId);

    Flow<Notification> observeNotification(String id);

    NotificationPagingSource openNotificationDetail(String companyId, String searchQuery);

    Object markNotificationRead(String id, Continuation<? super Unit> continuation);

    Object markAllNotificationRead(String companyId, Continuation<? super Unit> continuation);

    /** Updates stored rows from notifications that could not be inserted. */
    Object syncNotifications(ArrayList<NotificationFromServer> notifications, NotificationDaoUpsertListContinuation continuation);

    Object saveNotificationsFromServer(List<NotificationFromServer> newNotifications, Continuation<? super Unit> continuation);

    Flow<Integer> countUnreadNotifications(String companyId);

    /** Inserts the list, ignoring conflicts; returns one row id per item, -1 where a row was not inserted. */
    Object insertNotificationList(List<NotificationFromServer> notificationList, NotificationDaoUpsertListContinuation continuation);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * Inserts the notifications and passes those that could not be inserted (row id -1) on to
         * syncNotifications. When every row was inserted, syncNotifications is not called.
         */
        public static Object upsertList(NotificationDao dao, List<NotificationFromServer> notifications, Continuation<? super Unit> completion) {
            NotificationDaoUpsertListContinuation c;
            if (completion instanceof NotificationDaoUpsertListContinuation
                    && (((NotificationDaoUpsertListContinuation) completion).label & Integer.MIN_VALUE) != 0) {
                c = (NotificationDaoUpsertListContinuation) completion;
                c.label -= Integer.MIN_VALUE;
            } else {
                c = new NotificationDaoUpsertListContinuation((Continuation) completion);
            }
            Object result = c.result;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (c.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    c.state0 = dao;
                    c.state1 = notifications;
                    c.label = 1;
                    result = dao.insertNotificationList(notifications, c);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    dao = (NotificationDao) c.state0;
                    notifications = (List<NotificationFromServer>) c.state1;
                    break;
                case 2:
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // Row ids line up by index with the input, e.g. [5, -1, 7] passes only notifications[1] on.
            List<?> rowIds = (List<?>) result;
            ArrayList<NotificationFromServer> listToSync = new ArrayList<>();
            for (int i = 0; i < rowIds.size(); i++) {
                if (((Number) rowIds.get(i)).longValue() == -1L) {
                    listToSync.add(notifications.get(i));
                }
            }
            if (listToSync.isEmpty()) {
                return Unit.INSTANCE;
            }
            c.state0 = null;
            c.state1 = null;
            c.label = 2;
            if (dao.syncNotifications(listToSync, c) == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        }
    }
}
