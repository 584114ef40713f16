/*
 * Singleton whose four listener and notification methods have empty bodies, so each call returns
 * without effect.
 */
package ru.fennenia.skif.main_feature.data.repository

import ru.fennenia.skif.model.User

object NotificationHelper {
    fun setBillingPushListener(v: (String) -> Unit) {}
    fun removeBillingPushListener(v: (String) -> Unit) {}
    fun disableNotification(user: User) {}
    fun setupNotifications(user: User) {}
}
