package utils

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The pages shared in [scope]: loaded pages are kept while the scope lives, so a new collector
 * (a recreated view, say) gets them again instead of starting the list over.
 */
fun <T : Any> Flow<PagingData<T>>.shareInScope(scope: CoroutineScope): Flow<PagingData<T>> = cachedIn(scope)
