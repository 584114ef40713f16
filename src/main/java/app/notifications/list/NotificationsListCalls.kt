package app.notifications.list

import android.view.LayoutInflater
import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import notifications.DelegateInitializer
import notifications.NotificationInflater
import notifications.NotificationMatcher
import notifications.ParentInflater
import ru.fennenia.skif.databinding.ItemNotificationBinding
import ru.fennenia.skif.model.Notification
import app.maps.setOnDebouncedClickListener as setOnDebouncedClick

// The notifications list screen's calls, in the form it makes them: its row delegate and click
// handler are given as the (untyped) lambda objects of their parts.

/** The delegate of a notification row: inflated by [viewBinding], matched by [on], set up by [block]. */
fun adapterDelegateViewBinding(
    viewBinding: NotificationInflater,
    on: NotificationMatcher,
    layoutInflater: ParentInflater,
    block: DelegateInitializer,
): AdapterDelegate<List<Notification>> =
    com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding<Notification, Notification, ItemNotificationBinding>(
        viewBinding = { inflater, parent -> viewBinding.invoke(inflater, parent) as ItemNotificationBinding },
        on = { item, items, position -> on.invoke(item, items, position) as Boolean },
        layoutInflater = { parent -> layoutInflater.invoke(parent) as LayoutInflater },
        block = { block.invoke(this as AdapterDelegateViewBindingViewHolder<*, *>) },
    )

/** Runs [block] on clicks of this view, dropping clicks within [intervalInMillis] of the last one. */
fun View.setOnDebouncedClickListener(intervalInMillis: Long, block: NotificationsClickHandler) =
    setOnDebouncedClick(intervalInMillis) { block.invoke(it) }
