/*
 * Returns the report template list produced by reportTemplates, passing its Result through
 * unchanged.
 */
package ru.fennenia.skif.main_feature.data.repository

import app.data.result.Result
import ru.fennenia.skif.model.ReportTemplate
import kotlinx.coroutines.CoroutineScope

internal suspend fun MainRepositoryImpl.loadReportTemplates(coroutineScope: CoroutineScope): Result<List<ReportTemplate>> {
    return reportTemplates()
}
