/*
 * Renders notifications on the map once onResult supplies a MapScope. It creates a "notifications"
 * layer and binds it to the notification lists derived from the controller's state; icons are
 * attached through iconifyNotifications. The binding block sets three things: a placeholder
 * drawable made from a background with an icon drawn over it, a handler that shows a toast with
 * the notification count, and one entry per notification keyed by its id. Each entry carries a
 * position, a tap action and an icon.
 */
package app.map.notifications

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.ui.tooltip.DrawableHolder
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import app.graphics.overlay
import coil.ImageLoader
import app.map3.MapController
import app.map.geo.toGeoPosition
import app.map.overlay.MapScope
import app.maps.dpToPx
import app.maps.showToast
import clusters.bind
import com.mplus.skif_ktz.R
import iconify.iconifyNotifications
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import listener.EventHandler
import logcat.logcat
import navigation2.DetailsNavigator
import ru.fennenia.skif.model.Notification

class NotificationRender(
    private val repository: MapController,
    private val imageLoader: ImageLoader,
    private val settings: DetailsNavigator?,
    context: Context?,
) : EventHandler {

    override fun onResult(mapScope: MapScope) {
        val layer = mapScope.createLayer("notifications", null)
        // distinctUntilChanged drops a list equal to the previous one, so an unchanged set of
        // notifications is not rebound. flowOn(Dispatchers.IO) moves the upstream operators,
        // including the icon loading, onto the IO dispatcher.
        val strip = NotificationListFlow(repository.state)
            .distinctUntilChanged()
            .iconifyNotifications(imageLoader)
            .flowOn(Dispatchers.IO)

        layer.bind(strip) { items ->
            logcat { "Show notifications on map ${items.size}" }
            setPlaceholder {
                val resources = context.resources
                // Cluster marker: background with the notification icon drawn over it
                val placeholderBitmap = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.bg_notification_cluster,
                    context.theme,
                )
                    ?.toBitmap()
                    ?.let { placeholder ->
                        ResourcesCompat.getDrawable(context.resources, R.drawable.ic_notification_cluster, context.theme)
                            ?.let { iconDrawable ->
                                val icon = iconDrawable.toBitmap()
                                val ratio = icon.width.toFloat() / icon.height
                                // The icon is scaled to 24dp wide and keeps its aspect ratio. For
                                // example, a 48x32 icon gives ratio 1.5; if 24dp is 72px, the
                                // height is 72 / 1.5 = 48px.
                                val tWidth = 24.dpToPx()
                                val tHeight = tWidth / ratio
                                val scaled = Bitmap.createScaledBitmap(icon, tWidth, tHeight.toInt(), true)
                                placeholder.overlay(scaled)
                            }
                    }

                // placeholderBitmap is null when either drawable cannot be loaded.
                BitmapDrawable(resources, placeholderBitmap)
            }
            attachTo { items: List<Notification> ->
                showToast(context.resources.getString(R.string.notification_cluster_click, items.size.toString()))
                true
            }
            // A notification whose toGeoPosition returns null gets no position and no tap action,
            // but it still receives the icon set below.
            items(items, { item -> item.id }) { notification ->
                notification.toGeoPosition()?.let { point ->
                    popup { position = point }
                    action { _ ->
                        notification.acceptAction(settings)
                    }
                }

                logcat { "notifications drawable ${notification.iconDrawable}" }
                val iconDrawable = notification.iconDrawable
                val iconProvider = NotificationIconProvider(notification)
                // The icon holder pairs the drawable with a NotificationIconProvider built from
                // the same notification.
                popup { icon = DrawableHolder(iconDrawable, iconProvider) }
            }
        }
    }
}
