package app.notification

import ru.fennenia.skif.model.Notification

class ShowNotificationDetailsRun(private val mapper: ShowNotificationDetailsUseCase, private val param: ShowNotificationDetailsUseCase.NotificationParam) {

  suspend fun run(notification: Notification?) {
    // A null notification skips both the store and the id lookup.
    notification?.let {
      mapper.mapRepository.setNotification(it)
      mapper.notificationDataSource.getNotification(param.notificationId)
    }
  }
}
