package ru.fennenia.skif.features.reports_feature.presentation.menu.pick_object

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.report.ReportViewModel
import app.reports.pickobject.ObjectType
import app.server.query.ConfigFlowSource
import domain.units.ObserveUnitsQuery
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SelectObjectViewModel(
    unitsQuery: ObserveUnitsQuery,
    groupsSource: ConfigFlowSource,
    val reportMenuStateHolder: ReportViewModel,
) : ViewModel() {

    /**
     * Upstream stays active for 5 s after the last collector leaves, so quick re-subscription does
     * not restart it. The value is null until the first emission.
     */
    val units = unitsQuery.observe(Unit).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), null)

    val groups = groupsSource.observe(Unit).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), null)

    private val currentType = MutableStateFlow<ObjectType>(ObjectType.Units)

    val currentTypeFlow: StateFlow<ObjectType> = currentType.asStateFlow()

    /**
     * StateFlow skips equal values, so choosing the current type again emits nothing.
     */
    fun changeCurrentType(type: ObjectType) {
        viewModelScope.launch {
            currentType.value = type
        }
    }
}
