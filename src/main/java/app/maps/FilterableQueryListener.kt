package app.maps

import androidx.appcompat.widget.SearchView

/**
 * Passes each change of the search text to the adapter's filter; submit is left to the
 * SearchView's default handling.
 */
class FilterableQueryListener(
    private val filterable: FilterableAdapter<*>
) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        // A null query is filtered as "".
        filterable.filter.filter(newText.orEmpty())
        return true
    }
}
