/*
 * Serves named dictionaries (lists of ComplexField) from the remote API through a Store4 store
 * with an in-memory cache policy. fetchComplexFields reads through that store and turns any
 * failure into an empty list. observeComplexFields wraps the online-state flow in a
 * DictionaryFlow, which calls back into fetchComplexFields on every emission.
 */
package app.repository

import app.data.api.RemoteDataSource
import app.network.NetworkStateSource
import app.repository3.ComplexFieldSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import com.dropbox.android.external.store4.get
import ru.fennenia.skif.model.ComplexField

class DictionariesRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
    private val appInteractor: NetworkStateSource,
    scope: CoroutineScope
) : ComplexFieldSource {

    /**
     * Both failure kinds become Store errors, so the get call below throws for them instead of
     * returning data.
     */
    private val dictionaryCache: com.dropbox.android.external.store4.Store<String, List<ComplexField>> =
        com.dropbox.android.external.store4.StoreBuilder.from(
            com.dropbox.android.external.store4.Fetcher.ofResult(
                { name: String ->
                    // Maps the API response onto the store's fetcher result
                    when (val response = remoteDataSource.api.getDictionary(name)) {
                        is app.data.result.Result.Success -> com.dropbox.android.external.store4.FetcherResult.Data(response.value)
                        is app.data.result.Result.Failure.HttpError -> com.dropbox.android.external.store4.FetcherResult.Error.Message("$response")
                        is app.data.result.Result.Failure.ExceptionError -> com.dropbox.android.external.store4.FetcherResult.Error.Exception(response.cause)
                    }
                }
            ),
        ).scope(scope).cachePolicy(
            com.dropbox.android.external.store4.MemoryPolicy.MemoryPolicyBuilder<String, List<ComplexField>>().build()
        ).build()

    override suspend fun fetchComplexFields(name: String): List<ComplexField> {
        // A thrown fetch error gives null here, and that becomes an empty list, so callers cannot
        // tell a failed fetch from an empty dictionary.
        return runCatching { dictionaryCache.get(name) }.getOrNull() ?: listOf()
    }

    override fun observeComplexFields(name: String): Flow<List<ComplexField>> {
        // Passes this repository so each refresh goes through the shared cache.
        return DictionaryFlow(appInteractor.observeOnline(), this, name)
    }

}
