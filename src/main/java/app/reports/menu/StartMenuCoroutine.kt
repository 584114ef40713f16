/*
 * Builds the report menu state from three live streams while the container has subscribers: the
 * selected unit or group, the chosen report template, and the cached report list. Each selection
 * stream switches its inner lookup with transformLatest, so a new selection cancels the previous
 * lookup. Their latest values are joined, and each result is written to the container as a new
 * ReportMenuUiState.
 */
package app.reports.menu

import app.chronology.report.ReportObject
import app.reports.templates.TemplateByIdUseCase
import app.server.query.ServerByGroupSource
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import domain.units.UnitLookupQuery
import extensions.logTag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import logcat.LogPriority
import logcat.logcat
import ru.fennenia.skif.features.reports_feature.presentation.menu.ReportMenuViewModel
import ru.fennenia.skif.model.CachedReport
import ru.fennenia.skif.model.RecyclerItem
import ru.fennenia.skif.model.ReportTemplate
import ru.fennenia.skif.model.SkifUnit
import ru.fennenia.skif.model.UnitsGroup

class StartMenuCoroutine(private val model: ReportMenuViewModel) {

    suspend operator fun invoke(container: SimpleSyntax<ReportMenuUiState, Nothing>) {
        // The pipeline runs only while the container has subscribers and is started again when a
        // subscriber returns, so the default lookups below run again on every new subscription.
        container.repeatOnSubscription {
            // A selected unit takes priority over a group when both are set; with neither, the
            // unit comes from the report settings.
            val selectedItemFlow: Flow<RecyclerItem?> = model.stateHolder.selectedItem.transformLatest { selectedObject ->
                val selectedUnit: SkifUnit? = selectedObject?.unit
                val selectedGroup: UnitsGroup? = selectedObject?.group
                // Items are re-emitted only when their name changes
                val flow = when {
                    selectedUnit != null -> {
                        val params = UnitLookupQuery.UnitIdParam(selectedUnit.id)
                        (model.unitsProvider.createFlow(params) as Flow<SkifUnit?>).distinctUntilChangedBy(UnitNameSelector)
                    }

                    selectedGroup != null -> {
                        val params = ServerByGroupSource.GroupParam(selectedGroup.id)
                        (model.templatesProvider.createFlow(params) as Flow<UnitsGroup?>).distinctUntilChangedBy(GroupNameSelector)
                    }

                    else -> {
                        // If the settings return no unit, the lookup still runs, with a null id.
                        val defaultUnit: SkifUnit? = model.reportSettingsProvider.execute(Unit)
                        val params = UnitLookupQuery.UnitIdParam(defaultUnit?.id)
                        (model.unitsProvider.createFlow(params) as Flow<SkifUnit?>).distinctUntilChangedBy(UnitNameFallbackSelector)
                    }
                }
                emitAll(flow)
            }
            // An explicit template selection wins; otherwise the first entry from totalsProvider
            // is used, and an empty list gives a null template id.
            val templateFlow: Flow<ReportTemplate?> = model.stateHolder.selectedTemplate.transformLatest { templateSelected ->
                val template: ReportTemplate? = templateSelected ?: model.totalsProvider.execute(Unit).firstOrNull()
                val flow = model.calendarProvider.createFlow(TemplateByIdUseCase.TemplateParam(template?.id)) as Flow<ReportTemplate?>
                emitAll(flow)
            }
            // Nothing is emitted until all three streams have produced a value, so a stream that
            // never emits leaves the state unchanged. The selected item fills the unit slot if it
            // is a SkifUnit and the group slot if it is a UnitsGroup; anything else leaves both
            // null. Other menu fields, such as the dates, are copied from the container's current
            // state.
            val menuStateFlow: Flow<ReportMenuUiState> = combine(
                flow = selectedItemFlow,
                flow2 = templateFlow,
                flow3 = model.navigator.createFlow(Unit) as Flow<List<CachedReport>>,
                transform = { selectedItem, template, reportsList ->
                    logcat(logTag(), LogPriority.DEBUG) {
                        "collect menu state $selectedItem"
                    }

                    val currentState = container.state as ReportMenuUiState
                    val newMenuState = currentState.menuState.copy(
                        currentObject = ReportObject(selectedItem as? SkifUnit, selectedItem as? UnitsGroup),
                        template = template,
                    )
                    ReportMenuUiState(menuState = newMenuState, cachedReports = reportsList)
                },
            )

            // collectLatest drops a pending update when a newer combined state arrives.
            menuStateFlow.collectLatest { uiState ->
                container.reduce { uiState }
            }
        }
    }

    /**
     * Serves as the key for distinctUntilChangedBy; a null unit and a unit with a null name give
     * the same null key.
     */
    object UnitNameSelector : Function1<SkifUnit?, String?> {
        override fun invoke(p1: SkifUnit?): String? {
            return p1?.name
        }
    }

    /**
     * Group counterpart of the unit key, used for the group branch.
     */
    object GroupNameSelector : Function1<UnitsGroup?, String?> {
        override fun invoke(p1: UnitsGroup?): String? {
            return p1?.name
        }
    }

    /**
     * Same key as UnitNameSelector, applied only to the default unit from settings.
     */
    object UnitNameFallbackSelector : Function1<SkifUnit?, String?> {
        override fun invoke(p1: SkifUnit?): String? {
            return p1?.name
        }
    }
}
