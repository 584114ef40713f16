package util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/** This (database) flow, made ready for collection: its work runs on the IO dispatcher. */
fun <T> Flow<T>.prepareFlow(): Flow<T> = flowOn(Dispatchers.IO)
