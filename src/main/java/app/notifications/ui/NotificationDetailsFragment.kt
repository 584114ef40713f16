/*
 * Shows notification details by reading a notification id and an animate flag from its own
 * arguments. Once its view exists, it hands them to a NotificationBottomSheetFragment through
 * showFragment.
 */
package app.notifications.ui

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import ru.fennenia.skif.features.notifications_feature.presentation.details.NotificationDetailsHiltFragment

/**
 * Fragment for displaying notification details.
 */
@AndroidEntryPoint
class NotificationDetailsFragment : NotificationDetailsHiltFragment() {

    /**
     * Property for get [notificationId] from arguments
     */
    private val notificationId: String by
        lazy { requireNotNull(arguments?.getString("notification_id_param")) }

    /**
     * Property for get [animate] from arguments
     */
    private val animate: Boolean by
        lazy { requireNotNull(arguments?.getBoolean("notification_animate_param")) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading notificationId here runs its lazy lookup, so a missing id makes requireNotNull
        // throw at this point. animate only fails when arguments is null, since getBoolean falls
        // back to false.
        val bundle = Bundle().apply {
            putString("notification_id_param", notificationId)
            // The bottom sheet receives the flag under param_animate.
            putBoolean("param_animate", animate)
        }
        showFragment(NotificationBottomSheetFragment().apply { arguments = bundle })
    }

    companion object {

        private const val DEFAULT_VALUE = 0
    }
}
