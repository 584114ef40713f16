/*
 * Shows the paged notifications list. The base fragment drives the recycler and toolbar supplied
 * here, the view model's list state drives the unread banner and the show-on-map switch, and taps
 * go to helper objects built with this fragment. onGeozoneClicked ends in MarkNotificationReadJob.
 */
package app.notifications.list

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.paging3.PagingDataDelegationAdapter
import com.mplus.skif_ktz.R
import ru.fennenia.skif.databinding.FragmentNotificationsListBinding
import ru.fennenia.skif.features.notifications_feature.presentation.list.NotificationsListViewModel
import ru.fennenia.skif.model.Notification
import ru.fennenia.skif.util.extenstions.MainFlowViewModelFactoryLambda
import ru.fennenia.skif.util.extenstions.MainFlowViewModelStoreLambda
import ru.fennenia.skif.util.extenstions.applyInsets
import app.navigation.CountProvider
import app.maps.setOnDebouncedClickListener
import search.SearchKeys
import ui.units.createViewModelLazy
import notifications.NotificationInflater
import notifications.NotificationMatcher
import notifications.ParentInflater
import notifications.DelegateInitializer
import geozone.GeozoneListener
import listeners.SwitchCheckedListener
import permission.PermissionResultCallback
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class NotificationsListFragment :
    NotificationsBaseFragment<Notification>(),
    CountProvider,
    GeozoneListener<Notification> {

    /**
     * Returns the fragment's view id resource, not a number of notifications.
     */
    override fun getCount(): Int = R.id.notificationsFragment

    /** The app-wide router that the DI hands in. */
    @javax.inject.Inject
    lateinit var router: com.github.terrakok.cicerone.Router

    override val viewModel: NotificationsListViewModel by createViewModelLazy(
        NotificationsListViewModel::class,
        MainFlowViewModelStoreLambda(this),
        MainFlowViewModelFactoryLambda(this)
    )

    /**
     * Bound through the factory below, so it can be read only once the view exists.
     */
    private val binding by viewBinding(NotificationsBindingFactory())

    /**
     * Registered as a field initializer because AndroidX requires launchers to be registered
     * before the fragment is created; results go to PermissionResultCallback.
     */
    private val permissionLauncher = registerForActivityResult(
        RequestPermission(),
        PermissionResultCallback()
    )

    override fun getRecyclerView(): RecyclerView = binding.recycler
    override fun getToolbar(): Toolbar = binding.toolbar

    override fun onRefreshDone() {
        binding.progress.isVisible = false
    }

    private class NotificationsBindingFactory :
        (Fragment) -> FragmentNotificationsListBinding {

        /**
         * requireView throws IllegalStateException when the fragment has no view.
         */
        override fun invoke(fragment: Fragment): FragmentNotificationsListBinding =
            FragmentNotificationsListBinding.bind(fragment.requireView())
    }

    /**
     * One view-binding delegate handles every row, and of its four parts only DelegateInitializer
     * receives this fragment.
     */
    override fun initAdapter(): PagingDataDelegationAdapter<Notification> =
        PagingDataDelegationAdapter(
            object : DiffUtil.ItemCallback<Notification>() {
                override fun areItemsTheSame(
                    oldItem: Notification,
                    newItem: Notification
                ): Boolean = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: Notification,
                    newItem: Notification
                ): Boolean = oldItem.id == newItem.id
            },
            adapterDelegateViewBinding(
                NotificationInflater.INSTANCE,
                NotificationMatcher(),
                ParentInflater.INSTANCE,
                DelegateInitializer(this)
            )
        )

    /**
     * The order is insets and analytics, then labels and listeners, then state collection, then
     * the permission check.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyInsets()
        SearchKeys.logEvent(SearchKeys.Key.ScreenName("NotificationsListFragment"))

        binding.switchMain.text = getString(R.string.switch_title, getString(R.string.notifications))

        // Debounced with a 500 ms window; NotificationsClickHandler receives this fragment.
        binding.clearNewMessagesTv.setOnDebouncedClickListener(500L, block = NotificationsClickHandler(this))
        binding.switchMain.setOnCheckedChangeListener(SwitchCheckedListener(this))

        // Collects only while the view is at least STARTED and restarts on each start;
        // collectLatest abandons an unfinished update when newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.listState.collectLatest {
                    // With newNotifications = 3 the banner shows unread_messages filled with "3";
                    // with 0 it is hidden, though its text is still set.
                    binding.newMessagesContainer.isVisible = it.newNotifications > 0
                    binding.newMessagesTv.text =
                        getString(R.string.unread_messages, "${it.newNotifications}")
                    // Setting isChecked from code calls the SwitchCheckedListener when the value
                    // changes, so state updates reach that listener too.
                    binding.switchMain.isChecked = it.showOnMap
                }
            }
        }
        // Notifications need a runtime permission from Android 13 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Launched only while notifications are disabled, so the launch repeats on each view
            // creation until they are enabled.
            if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Launched in the view model's scope, so the deletion and navigation are not cancelled along
     * with this fragment's view.
     */
    override fun onGeozoneClicked(geo: Notification) {
        viewModel.viewModelScope.launch {
            MarkNotificationReadJob(viewModel, geo.id).invoke()
        }
    }
}
