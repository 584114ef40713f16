// Stand-in for room-paging's LimitOffsetPagingSource (not served at the build's Room 2.4.2),
// written from the app's DAO calls.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Pages [sourceQuery] with LIMIT/OFFSET (the key is the offset of a page's first row). Writes to
 * any of [tables] invalidate the source through the database's InvalidationTracker.
 */
abstract class LimitOffsetPagingSource<Value : Any> protected constructor(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {

    /** Row count seen by the last load, -1 before the first one. */
    val itemCount = AtomicInteger(-1)

    private val registered = AtomicBoolean(false)

    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: MutableSet<String>) {
            invalidate()
        }
    }

    init {
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    /** Turns the rows of one page into items. */
    abstract fun convertRows(cursor: Cursor): List<Value>

    override val jumpingSupported: Boolean get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (registered.compareAndSet(false, true)) db.invalidationTracker.addWeakObserver(observer)
            // Catch up with writes made before the observer was added.
            db.invalidationTracker.refreshVersionsSync()
            val result = db.runInTransaction<LoadResult<Int, Value>> { loadInTransaction(params) }
            if (invalid) LoadResult.Invalid() else result
        }

    private fun loadInTransaction(params: LoadParams<Int>): LoadResult<Int, Value> {
        val count = countRows()
        val previous = itemCount.getAndSet(count)
        if (params !is LoadParams.Refresh && previous != -1 && previous != count) {
            invalidate()
            return LoadResult.Invalid()
        }
        val key = params.key ?: 0
        val limit: Int
        val offset: Int
        when (params) {
            is LoadParams.Prepend -> {
                offset = maxOf(0, key - params.loadSize)
                limit = key - offset
            }
            is LoadParams.Append -> {
                offset = key
                limit = params.loadSize
            }
            else -> {
                // A refresh key past the end loads the last page instead.
                offset = if (key >= count) maxOf(0, count - params.loadSize) else maxOf(0, key)
                limit = params.loadSize
            }
        }
        val data = queryPage(limit, offset)
        val end = offset + data.size
        return LoadResult.Page(
            data = data,
            prevKey = if (offset <= 0 || data.isEmpty()) null else offset,
            nextKey = if (data.isEmpty() || end >= count) null else end,
            itemsBefore = offset,
            itemsAfter = maxOf(0, count - end),
        )
    }

    private fun countRows(): Int {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )", sourceQuery.argCount)
        query.copyArgumentsFrom(sourceQuery)
        val cursor = db.query(query, null)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
    }

    private fun queryPage(limit: Int, offset: Int): List<Value> {
        if (limit <= 0) return emptyList()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT $limit OFFSET $offset", sourceQuery.argCount)
        query.copyArgumentsFrom(sourceQuery)
        val cursor = db.query(query, null)
        try {
            return convertRows(cursor)
        } finally {
            cursor.close()
            query.release()
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? {
        val anchor = state.anchorPosition ?: return null
        return maxOf(0, anchor - state.config.initialLoadSize / 2)
    }
}
