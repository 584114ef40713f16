package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toCollection

/**
 * Читает из канала до тех пор, пока не прочитает [leftToTake] значений
 */
public suspend fun <T : Any> ReceiveChannel<T>.receiveTo(
    leftToTake: Int,
    result: MutableCollection<T> = arrayListOf()
): MutableCollection<T> =
    receiveAsFlow().take(leftToTake).toCollection(result)
