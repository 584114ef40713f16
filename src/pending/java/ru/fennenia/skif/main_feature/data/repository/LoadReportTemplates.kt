package ru.fennenia.skif.main_feature.data.repository

import kf.Result
import ru.fennenia.skif.model.ReportTemplate
import coroutines.support.d0_2

/**
 * Returns reportTemplates() unchanged; nothing here filters the list.
 */
internal suspend fun MainRepositoryImpl.loadReportTemplates(coroutineScope: d0_2): Result<List<ReportTemplate>> {
    return reportTemplates()
}
