package app.map.settings

import com.google.android.material.switchmaterial.SwitchMaterial
import org.orbitmvi.orbit.syntax.simple.intent
import ru.fennenia.skif.databinding.FragmentMapSettingsLayoutBinding
import ru.fennenia.skif.features.home_feature.presentation.map_settings.MapSettingsViewModel

/** Shows or hides the traffic layer of the map. */
internal fun MapSettingsViewModel.setTrafficEnabled(enabled: Boolean) {
    mapRepository.setTrackingEnabled(enabled)
}

/** The counterpart of [incrementClusterCount]: a state count of 5 becomes 4. */
internal fun MapSettingsViewModel.decrementClusterCount() = intent {
    val newCount = state.clusterCount - 1
    updateClusterCount(newCount)
}

/** Shows or hides the unit labels on the map (see [setShowLabels]). */
internal fun MapSettingsViewModel.setLabelsEnabled(enabled: Boolean) = setShowLabels(enabled)

/** Whether only offline units are shown (see [updateShowOnlyOffline]). */
internal fun MapSettingsViewModel.setOfflineMode(enabled: Boolean) = updateShowOnlyOffline(enabled)

/** Whether the "only offline units" switch is on. */
internal val MapSettingsState.offlineMode: Boolean
    get() = showOnlyOffline

/** The "only offline units" switch. */
internal val FragmentMapSettingsLayoutBinding.switchOffline: SwitchMaterial
    get() = switchOnlyOffline
