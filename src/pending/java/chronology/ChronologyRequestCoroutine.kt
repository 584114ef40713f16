package chronology

import app.chronology.report.ReportObject
import reports.ChronologyRepository
import ru.fennenia.skif.model.SkifUnit
import ru.fennenia.skif.model.TemplateTable
import org.joda.time.DateTime

/**
 * Builds a non-detailed, silent, unfiltered request for one unit; since comes from time.p(), until
 * from time.
 */
internal fun ChronologyStore.ChronologyRequestCoroutine(time: DateTime, unit: SkifUnit, reportType: TemplateTable) = ChronologyRepository.Params(
objectId = reportType.id,
until = time.b(),
since = time.p().b(),
paramObjects = ReportObject(unit),
detailed = false,
filters = null,
silent = true,
)
