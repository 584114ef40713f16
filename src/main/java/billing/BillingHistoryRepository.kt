/*
 * Offers a paged transaction history and builds a form-encoded request body from the JSON object
 * returned when a company is selected. The pager factory always returns the same injected paging
 * source instead of building a new one for each load.
 */
package billing

import android.util.Log
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.session.SessionRepository
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import extensions.orContinue
import features.profile.data.TransactionsPagingSource
import java.net.URLEncoder

class BillingHistoryRepository(
    val repository: SessionRepository,
    private val settings: TransactionsPagingSource
) {

    val historyFlow = Pager(
        PagingConfig(pageSize = 20),
        pagingSourceFactory = { settings }).flow


    suspend fun fetchFormBytes(id: Long): ByteArray? {
        // The result of orContinue decides the whole method: with no object there is nothing to
        // encode, and the caller gets null.
        val s = repository.selectCompany(id).orContinue()
        if (s == null) {
            return null
        }
        // Primitive values are sent as they are, objects inside arrays as single-element JSON arrays
        val resultMap = ArrayList<Pair<String, String>>()
        val gson = GsonBuilder().create()
        val out = StringBuilder()
        // Keys keep their entry order, and a conversion that throws is only logged, so the
        // remaining keys still go into the body.
        for (entry in s.entrySet()) {
            try {
                if (entry.value.isJsonPrimitive) {
                    resultMap.add(entry.key to entry.value.asString)
                }
                // An array of two objects under key k gives two pairs, k=[{...}] and k=[{...}], so
                // the key repeats, and elements that are not objects are dropped.
                if (entry.value.isJsonArray) {
                    for (element in entry.value.asJsonArray) {
                        if (element.isJsonObject) {
                            val array = JsonArray()
                            array.add(element.asJsonObject)
                            resultMap.add(entry.key to gson.toJson(array))
                        }
                    }
                }
            } catch (e: Throwable) {
                Log.d("fatal_error", "toFormUrlEncodedParams: ${e.message}")
            }
        }
        // Only values are URL-encoded and keys go in raw. An empty list gives an empty string and
        // an empty byte array.
        val params = resultMap.joinTo(out, "&") { (key, value) ->
            "$key=${URLEncoder.encode(value, "UTF-8")}"
        }.toString()
        Log.d("fatal_error", "toFormUrlEncodedParams: STRING $params")
        return params.toByteArray(Charsets.UTF_8)
    }
}
