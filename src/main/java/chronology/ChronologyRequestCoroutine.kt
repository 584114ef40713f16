package chronology

import app.chronology.report.ReportObject
import app.reports3.DownloadReportUseCase
import ru.fennenia.skif.model.SkifUnit
import ru.fennenia.skif.model.TemplateTable
import org.joda.time.DateTime

/**
 * Builds a non-detailed, silent, unfiltered request for one unit over the day that ends at time.
 */
internal fun ChronologyStore.ChronologyRequestCoroutine(time: DateTime, unit: SkifUnit, reportType: TemplateTable) = DownloadReportUseCase.Params(
objectId = reportType.id,
until = time.toDate(),
since = time.minusDays(1).toDate(),
paramObjects = ReportObject(unit),
detailed = false,
filters = null,
silent = true,
)
