/*
 * Given a non-null notification, selects it in the mapper's repository and then asks the data
 * source for the notification with the param's id. A null notification does nothing.
 */
package app.notification

import ru.fennenia.skif.model.Notification

class ShowNotificationDetailsRun(private val mapper: NotificationStateMapper, private val param: NotificationStateMapper.NotificationParam) : suspend (Notification?) -> Unit {

  override suspend fun invoke(notification: Notification?) = run(notification)

  suspend fun run(notification: Notification?) {
    notification?.let {
      mapper.mapRepository.selectNotification(it)
      mapper.notificationDataSource.getNotification(param.notificationId)
    }
  }
}
