/*
 * Packs the sort flag and search text into one SearchQuery.
 */
package app.geozones.coroutines

import app.search.SearchQuery

class ZoneFilterCombiner {

    suspend operator fun invoke(sortEnabled: Boolean, query: String) =
        SearchQuery(query, sortEnabled)
}
