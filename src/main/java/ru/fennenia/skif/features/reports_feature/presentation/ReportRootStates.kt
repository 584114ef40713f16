package ru.fennenia.skif.features.reports_feature.presentation

import app.chronology.report.ReportData
import presentation.reportstate.ReportRootState

/** A copy of this report flow state with the given fields replaced. */
internal fun ReportRootState.copy(
    isLoading: Boolean = this.isLoading,
    reportData: ReportData? = this.reportData,
): ReportRootState = ReportRootState(isLoading, reportData)
