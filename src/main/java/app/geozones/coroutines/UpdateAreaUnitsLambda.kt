/*
 * Returns a suspend block that, once launched, passes the string to the repository's user geozone
 * dimensions update.
 */
package app.geozones.coroutines

import kotlinx.coroutines.CoroutineScope
import ru.fennenia.skif.features.geozones_feature.presentation.list.GeozonesListViewModel

fun GeozonesListViewModel.updateAreaUnits(str: String): suspend CoroutineScope.() -> Unit = {
    geozoneRepository.updateUserGeozoneDimensions(str)
}
