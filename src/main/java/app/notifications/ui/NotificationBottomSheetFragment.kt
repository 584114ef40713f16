/*
 * Shows one notification inside a parent bottom sheet and moves the hosting controller to the
 * notification's position. onCreate postpones the enter transition. The collector then waits on
 * the parent sheet's collapsed state, fills the title, message, date and icon from each non-null
 * emission, and starts the transition. After the views are filled, a posted task asks the nearest
 * SheetHost's controller to show or jump to the position. A click on the container does the same
 * with the view model's current notification.
 */
package app.notifications.ui

import search.SearchKeys
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import app.map.focus.BottomSheetProvider
import app.maps.formatDate
import app.maps.setOnDebouncedClickListener
import bottomsheet.SheetStateAwaiter
import bottomsheet.awaitState
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.map.geo.toGeoPosition

import kotlinx.coroutines.flow.FlowCollector
import map.gestures.VisibilityCheck
import ru.fennenia.skif.databinding.FragmentBottomSheetNotificationBinding
import ru.fennenia.skif.features.notifications_feature.presentation.details.NotificationViewModel
import ru.fennenia.skif.model.Notification
import ru.fennenia.skif.util.extenstions.launchOnStarted
import sheet.SheetHost
import java.util.Date

class NotificationBottomSheetFragment :
    NotificationBaseFragment(), VisibilityCheck {

    companion object {
        /**
         * Argument key for whether the first move to the position is animated.
         */
        private const val PARAM_ANIMATE = "param_animate"
    }

    private val binding: FragmentBottomSheetNotificationBinding by viewBinding(FragmentBottomSheetNotificationBinding::bind)

    private val notificationViewModel: NotificationViewModel by viewModels()

    // Nearest parent fragment that hosts the sheet.
    private val sheetHost: SheetHost? by lazy {
        var parent = parentFragment
        while (parent != null && parent !is SheetHost) {
            parent = parent.parentFragment
        }
        // With no SheetHost ancestor this is null, and respondToNotification then returns without
        // doing anything.
        parent as SheetHost?
    }

    private val animateArgument: Boolean by lazy {
        // Only null arguments give true here; a bundle that lacks the key makes getBoolean return
        // false.
        arguments?.getBoolean(PARAM_ANIMATE) ?: true
    }

    // Behavior of the nearest parent fragment that provides a bottom sheet.
    private val bottomSheetBehavior: BottomSheetBehavior<*>? by lazy {
        // With no BottomSheetProvider ancestor the behavior is null, so showNotification skips
        // waiting for the collapsed state.
        var parent = parentFragment
        while (parent != null && parent !is BottomSheetProvider) {
            parent = parent.parentFragment
        }
        (parent as BottomSheetProvider?)?.getBottomSheetBehavior()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resumed only in showNotification, so the transition stays postponed until a non-null
        // notification arrives.
        postponeEnterTransition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        SearchKeys.logEvent(SearchKeys.Key.ScreenName("BottomSheetNotificationFragment"))

        launchOnStarted {
            notificationViewModel.notification.collect(NotificationCollector())
        }

        // Clicks within 500 ms are debounced; passing null makes respondToNotification fall back
        // to the view model's current value, always with animation.
        binding.container.setOnDebouncedClickListener(500L) {
            respondToNotification(null, true)

        }
    }

    override fun isContentVisible(): Boolean {
        return false
    }

    private inner class NotificationCollector : FlowCollector<Notification?> {
        override suspend fun emit(value: Notification?) = showNotification(value)

        private suspend fun showNotification(notification: Notification? = null) {
            // Null emissions are ignored and leave the previously shown content in place.
            notification ?: return

            // Awaits the collapsed state before any view is filled.
            bottomSheetBehavior?.let { it.awaitState(BottomSheetBehavior.STATE_COLLAPSED) }

            binding.title.text = notification.templateName
            binding.message.text = notification.msg
            // Without a time, the date text keeps whatever it held before.
            notification.time?.let {
                binding.datePoint.text = Date(it).formatDate("dd/MM/yy HH:mm:ss")
            }
            binding.icon.let { imageView ->
                val context = requireContext()
                // The drawable name is templateTypeKey with hyphens turned into underscores, e.g.
                // "fuel-low" becomes "fuel_low". getIdentifier returns 0 for a missing name or a
                // null key, so the lookup falls back to service_notification.
                val resId =
                    notification.templateTypeKey?.replace('-', '_', true)?.let { name ->
                        context.resources.getIdentifier(
                            name,
                            "drawable",
                            context.packageName
                        )
                    }?.takeIf { it != 0 } ?: context.resources.getIdentifier(
                        "service_notification", "drawable", context.packageName
                    )
                notification.let {
                    imageView.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            context.resources,
                            resId,
                            null
                        )
                    )
                }
            }

            // Posted so the move runs in a later message on the view's queue, after these view
            // updates.
            binding.rootScrollView.post {
                respondToNotification(notification, animateArgument)
            }
            this@NotificationBottomSheetFragment.startPostponedEnterTransition()
        }
    }

    fun respondToNotification(notification: Notification?, animate: Boolean) {
        // An explicit notification wins over the view model's value; no position means nothing
        // happens.
        val position = (notification ?: notificationViewModel.notification.value)?.toGeoPosition()
            ?: return
        val controller = sheetHost?.getController() ?: return
        // The flag picks the controller call: true shows the position with animation, false at once.
        if (animate) {
            controller.show(position, null)
        } else {
            controller.jumpTo(position, null)
        }
    }
}
