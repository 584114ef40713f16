/*
 * Loads billing transactions page by page from the remote API and maps each one to BillingHistory
 * with a parsed date, sorting each page newest first. The paging key is an item offset that
 * advances by 30 per page, starting at 0. Loading stops at the first page that comes back with no
 * transactions. A non-successful HTTP response becomes LoadResult.Error.
 */
package features.profile.data

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.api.RemoteDataSource
import ru.fennenia.skif.model.BillingHistory
import ru.fennenia.skif.model.GetTransactionsRequest
import app.maps.parseDateTime
import java.util.Comparator

class TransactionsPagingSource(
    private val api: RemoteDataSource,
) : PagingSource<Int, BillingHistory>() {
    /**
     * The anchor position is an item index, and it is reused directly as the offset for a refresh.
     */
    override fun getRefreshKey(state: PagingState<Int, BillingHistory>): Int? =
        state.anchorPosition

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BillingHistory> {
        val page = params.key ?: 0
        // currentPage is only used in the log line below.
        val currentPage = params.key?.let { it + 1 } ?: 1

        Log.d("fatal_error", "load: $currentPage, $page, ${params.key}, ${params.loadSize}")

        val response =
            api.service.getTransactions(
                request =
                    GetTransactionsRequest(
                        limit = 30,
                        offset = page,
                    ),
            )

        return if (response.isSuccessful) {
            val body = response.body()
            // A null body or a null transactions list gives an empty page rather than an error.
            val products =
                body
                    ?.transactions
                    ?.map {
                        val date = it.timestamp.parseDateTime()
                        BillingHistory(
                            date,
                            it.amount,
                            it.amountAfter?.toDouble(),
                            it.currency,
                            it.paymentType,
                            it.id,
                        )
                    }?.sortedWith(TransactionDateComparator()) ?: emptyList()
            LoadResult.Page(
                data = products,
                prevKey = null,
                nextKey = if (body?.transactions.isNullOrEmpty()) null else page + 30,
            )
        } else {
            LoadResult.Error(Exception("Can't load transactions"))
        }
    }

    /**
     * Sorts by date descending because the arguments are swapped. compareValues ranks null below
     * any value, so entries with a null date end up last. The order holds only within a single
     * page.
     */
    class TransactionDateComparator : Comparator<BillingHistory> {
        override fun compare(o1: BillingHistory, o2: BillingHistory): Int {
            return compareValues(o2.date?.time, o1.date?.time) // Convert Date to long
        }
    }
}
