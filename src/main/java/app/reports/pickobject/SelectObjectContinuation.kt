/*
 * Builds a ReportObject from the chosen unit and its group and publishes it as the report menu's
 * current state.
 */
package app.reports.pickobject

import app.chronology.report.ReportObject
import ru.fennenia.skif.features.reports_feature.presentation.menu.pick_object.SelectObjectViewModel
import ru.fennenia.skif.model.SkifUnit
import ru.fennenia.skif.model.UnitsGroup

fun SelectObjectViewModel.selectObjectContinuation(unit: SkifUnit, group: UnitsGroup) {
    reportMenuStateHolder.menuState.value = ReportObject(unit, group)
}
