/*
 * Returns a suspend block that, once launched in a scope, logs the filter request and emits it
 * into pageState.
 */
package app.geozones.coroutines

import kotlinx.coroutines.CoroutineScope
import logcat.logcat
import ru.fennenia.skif.features.geozones_feature.presentation.list.GeozonesListViewModel
import app.search.GeozoneFilterRequest

fun GeozonesListViewModel.setFilters(filter: GeozoneFilterRequest): suspend CoroutineScope.() -> Unit = {
    logcat { "setFilters $filter" }
    pageState.emit(filter)
}
