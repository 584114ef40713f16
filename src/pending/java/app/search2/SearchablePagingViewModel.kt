package app.search2

import ak.g_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import q4.b2_2
import q4.c2_2

abstract class SearchablePagingViewModel<T : Any> : ViewModel() {

  private val queryInput: MutableStateFlow<String> = MutableStateFlow("")

  protected val pagingConfig: b2_2 = b2_2(15, 58)

  abstract fun createPagingFlow(): g_2<c2_2<T>>

  /**
   * StateFlow ignores a value equal to the current one, so repeating a query emits nothing.
   */
  fun updateSearchQuery(query: String) {
    viewModelScope.launch {
      queryInput.value = query
    }
  }

  val query: StateFlow<String> = queryInput.asStateFlow()
}
