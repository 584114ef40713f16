package listeners

import android.widget.CompoundButton
import androidx.lifecycle.viewModelScope
import app.notifications.list.NotificationsListFragment
import kotlinx.coroutines.launch

/**
 * The notifications list's "show on map" switch: each change is stored as the notifications-enabled
 * setting, which the list state then reports back to the switch.
 */
class SwitchCheckedListener(private val fragment: NotificationsListFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val viewModel = fragment.viewModel
        // Runs in viewModelScope so the setting is saved even if the view goes away meanwhile.
        viewModel.viewModelScope.launch {
            viewModel.repository.setNotificationsEnabled(isChecked)
        }
    }
}
