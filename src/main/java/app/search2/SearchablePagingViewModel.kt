/*
 * Holds the current search query for a paged list and leaves building the paging flow to
 * subclasses. updateSearchQuery writes the query inside viewModelScope, and query exposes it
 * read-only; because StateFlow skips equal values, repeating the same query emits nothing.
 */
package app.search2

import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.paging.PagingConfig
import androidx.paging.PagingData

abstract class SearchablePagingViewModel<T : Any> : ViewModel() {

  private val queryInput: MutableStateFlow<String> = MutableStateFlow("")

  val pagingConfig: PagingConfig = PagingConfig(15, 58)

  abstract fun createPagingFlow(): Flow<PagingData<T>>

  fun updateSearchQuery(query: String) {
    viewModelScope.launch {
      queryInput.value = query
    }
  }

  val query: StateFlow<String> = queryInput.asStateFlow()
}
