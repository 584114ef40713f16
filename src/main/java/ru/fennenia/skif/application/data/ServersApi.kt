/*
 * Retrofit GET of api_v1/servers that passes body as a query parameter and returns a
 * Result-wrapped ServersResponse.
 */
package ru.fennenia.skif.application.data

import app.data.result.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface ServersApi {

    @GET("api_v1/servers")
    suspend fun servers(@Query("body") body: String): Result<ServersResponse>

}
