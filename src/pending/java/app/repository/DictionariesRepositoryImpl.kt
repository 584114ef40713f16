package app.repository

import app.data.api.RemoteDataSource
import app.network.NetworkStateSource
import app.repository3.ComplexFieldSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.fennenia.skif.model.ComplexField

class DictionariesRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
    private val appInteractor: NetworkStateSource,
    scope: CoroutineScope
) : ComplexFieldSource {

    private val dictionaryCache: b7.j_2<String, List<ComplexField>> =
        c7.j_2(
            scope,
            b7.b_2(
                b7.d_2 { name: String ->
                    // Maps the API response onto the store's fetcher result
                    when (val response = remoteDataSource.api.getDictionary(name)) {
                        is kf.b_2.c_2 -> b7.f_2.a_2(response.a())
                        is kf.b_2.b_3.a_2 -> b7.f_2.b_2.b_3("$response")
                        is kf.b_2.b_3.b_4 -> b7.f_2.b_2.a_2(response.a)
                    }
                }
            ),
            null,
            b7.g_2.a_2<String, List<ComplexField>>().a()
        )

    override suspend fun fetchComplexFields(name: String): List<ComplexField> {
        // Any exception thrown while loading, or a null result, becomes an empty list, so callers
        // cannot tell a failed load from an empty dictionary.
        return runCatching { b7.l_2.a(dictionaryCache, name) }.getOrNull() ?: listOf()
    }

    override fun observeComplexFields(name: String): Flow<List<ComplexField>> {
        // Each collector gets its own flow, and every value from observeOnline triggers a fresh
        // load of this dictionary.
        return DictionaryFlow(appInteractor.observeOnline(), this, name)
    }

}
