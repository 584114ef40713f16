package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Чанкует канал в Flow<List<T>> по размеру [chunkSize]. (suspend версия, ожидает минимального количества хт чанке через время в [timeout])
 */
public suspend fun <T> ReceiveChannel<T>.asChunkedFlow(chunkSize: Int, timeout: Long): Flow<List<T>> = flow {
    for (v in this@asChunkedFlow) {
        // The element already received counts toward the chunk, so only chunkSize - 1 more are
        // asked for. The flow ends when the channel closes.
        emit(this@asChunkedFlow.receiveMinTill(arrayListOf(v), chunkSize - 1, timeout))
    }
}
