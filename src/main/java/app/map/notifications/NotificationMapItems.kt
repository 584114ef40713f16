package app.map.notifications

import app.navigation.NotificationDetailsFragmentFactory
import app.ui.tooltip.DrawableHolder
import app.ui.tooltip.PopupBuilder
import clusters.FilterHolder
import com.github.terrakok.cicerone.androidx.FragmentScreen
import navigation2.DetailsNavigator
import ru.fennenia.skif.model.Notification

/** Configures the item's marker, creating it on first use. */
fun <T> FilterHolder<T>.popup(block: PopupBuilder.() -> Unit) {
    val popup = sorter ?: PopupBuilder().also { sorter = it }
    popup.block()
}

/** What a tap on the item does; the tap counts as handled. */
fun <T> FilterHolder<T>.action(block: (T) -> Unit) {
    predicate = { item ->
        block(item)
        true
    }
}

/** The image of the marker: payload and drawable producer. */
var PopupBuilder.icon: DrawableHolder?
    get() = drawableHolder
    set(value) {
        drawableHolder = value
    }

/** Opens the details of this notification through the navigator, if there is one. */
fun Notification.acceptAction(navigator: DetailsNavigator?) {
    navigator ?: return
    DetailsNavigator.openDetails(
        navigator,
        FragmentScreen("notificationDetails", true, NotificationDetailsFragmentFactory(id, true))
    )
}
