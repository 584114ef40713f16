/*
 * Backs the picker of report objects by turning the unit and group streams into StateFlows scoped
 * to this view model. It also keeps whether units or groups are shown.
 */
package ru.fennenia.skif.features.reports_feature.presentation.menu.pick_object

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.report.ReportViewModel
import app.reports.pickobject.ObjectType
import app.server.query.ConfigFlowSource
import domain.units.ObserveUnitsQuery
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import ru.fennenia.skif.model.SkifUnit
import ru.fennenia.skif.model.UnitsGroup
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
     * Holds null until the first list arrives, so null means not loaded yet, unlike an empty list.
     * The upstream stays collected for 5 seconds after the last collector leaves.
     */
    @Suppress("UNCHECKED_CAST")
    val units = (unitsQuery.observe(Unit) as Flow<List<SkifUnit>>).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), null)

    /**
     * Shared the same way as units, also null until loaded.
     */
    @Suppress("UNCHECKED_CAST")
    val groups = (groupsSource.observe(Unit) as Flow<List<UnitsGroup>>).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), null)

    /**
     * The picker opens on units.
     */
    private val currentType = MutableStateFlow<ObjectType>(ObjectType.Units)

    val currentTypeFlow: StateFlow<ObjectType> = currentType.asStateFlow()

    /**
     * MutableStateFlow skips a value equal to the current one, so choosing the type already shown
     * emits nothing.
     */
    fun changeCurrentType(type: ObjectType) {
        viewModelScope.launch {
            currentType.value = type
        }
    }
}
