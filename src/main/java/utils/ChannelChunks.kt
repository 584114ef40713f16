package utils

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

/**
 * The elements of this channel in chunks: a chunk is emitted when it holds [maxSize] elements or
 * [maxTimeMillis] after it was started, whichever comes first, so a chunk may be empty. When the
 * channel is closed the elements gathered so far are emitted and the flow completes.
 */
fun <T> ReceiveChannel<T>.chunked(maxSize: Int, maxTimeMillis: Long): Flow<List<T>> = flow {
    while (true) {
        val chunk = ArrayList<T>(maxSize)
        val start = System.currentTimeMillis()
        var closed = false
        while (chunk.size < maxSize) {
            val left = maxTimeMillis - (System.currentTimeMillis() - start)
            if (left <= 0) break
            val received = select<Boolean> {
                onReceiveCatching { result ->
                    if (result.isClosed) {
                        result.exceptionOrNull()?.let { throw it }
                        closed = true
                        false
                    } else {
                        chunk.add(result.getOrThrow())
                        true
                    }
                }
                onTimeout(left) { false }
            }
            if (!received) break
        }
        if (closed) {
            if (chunk.isNotEmpty()) emit(chunk)
            return@flow
        }
        emit(chunk)
    }
}
