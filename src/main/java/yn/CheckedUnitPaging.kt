package yn

import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter

/** Hands a new page stream to this adapter (which takes the items of [data]). */
@Suppress("UNCHECKED_CAST")
suspend fun <T : Any> PagingDataAdapter<*, *>.submitList(data: PagingData<T>) =
    (this as PagingDataAdapter<T, *>).submitData(data)
