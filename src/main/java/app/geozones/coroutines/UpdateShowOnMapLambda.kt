/*
 * Returns a suspend block that, once launched, stores the show flag for "geozone" through the
 * local preferences map switch.
 */
package app.geozones.coroutines

import kotlinx.coroutines.CoroutineScope
import ru.fennenia.skif.features.geozones_feature.presentation.list.GeozonesListViewModel

fun GeozonesListViewModel.updateShowOnMap(show: Boolean): suspend CoroutineScope.() -> Unit = {
    geozoneRepository.localPreferences.updateMapSwitch("geozone", show)
}
