package app.reports.pickobject

import app.chronology.report.ReportObject
import ru.fennenia.skif.features.reports_feature.presentation.menu.pick_object.SelectObjectViewModel
import ru.fennenia.skif.model.SkifUnit
import ru.fennenia.skif.model.UnitsGroup

/** Makes the picked unit or group (the other one null) the report menu's object. */
fun SelectObjectViewModel.selectObject(unit: SkifUnit?, group: UnitsGroup?) {
    reportMenuStateHolder.menuState.value = ReportObject(unit, group)
}
