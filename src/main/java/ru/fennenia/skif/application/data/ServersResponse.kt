/*
 * Gson target for the body of the servers endpoint, holding the list under the key servers.
 */
package ru.fennenia.skif.application.data

import com.google.gson.annotations.SerializedName

data class ServersResponse(
    @SerializedName("servers") val servers: List<Server>
)
