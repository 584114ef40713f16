@file:JvmName("CompanySorting")

package app.melberel.companies

import ru.fennenia.skif.model.Company

/** This sorter as the transform Flow.combine takes: the active company id and the companies. */
fun SortCompaniesLambda.asTransform(): suspend (String?, List<Company>) -> List<Company> =
    { activeId, companies -> this(activeId, companies) }
