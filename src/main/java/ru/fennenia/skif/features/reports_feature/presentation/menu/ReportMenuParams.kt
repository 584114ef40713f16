package ru.fennenia.skif.features.reports_feature.presentation.menu

import app.chronology.report.ReportObject
import app.report.ReportMenuState
import app.reports.menu.ReportMenuUiState

/** The Hilt base class of the report menu screen. */
typealias BaseReportMenuFragment = ReportMenuHiltFragment

/** The report choices the menu shows. */
internal val ReportMenuUiState.params: ReportMenuState
    get() = menuState

/** The unit or group the report is built for. */
internal val ReportMenuState.target: ReportObject?
    get() = currentObject
