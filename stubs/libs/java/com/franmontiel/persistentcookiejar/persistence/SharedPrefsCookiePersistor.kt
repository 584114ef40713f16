// Stand-in for PersistentCookieJar (not served by the registry), written from the app's calls.
package com.franmontiel.persistentcookiejar.persistence

import android.content.Context
import android.content.SharedPreferences
import okhttp3.Cookie
import org.json.JSONObject

interface CookiePersistor {
    fun loadAll(): List<Cookie>
    fun saveAll(cookies: Collection<Cookie>)
    fun removeAll(cookies: Collection<Cookie>)
    fun clear()
}

/** Keeps each cookie as a JSON string in the "CookiePersistence" preferences, keyed by its identity. */
class SharedPrefsCookiePersistor(private val prefs: SharedPreferences) : CookiePersistor {

    constructor(context: Context) : this(context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE))

    private fun key(c: Cookie) = (if (c.secure) "https" else "http") + "://" + c.domain + c.path + "|" + c.name

    override fun loadAll(): List<Cookie> {
        val now = System.currentTimeMillis()
        val result = ArrayList<Cookie>()
        val stale = ArrayList<String>()
        // Unlike the library's persistor, which returns the cookies it can decode and leaves the
        // preferences alone, this stub deletes every entry that has expired or does not parse as
        // its JSON form.
        for ((k, v) in prefs.all) {
            val cookie = (v as? String)?.let { decode(it) }
            if (cookie == null || cookie.expiresAt < now) stale.add(k) else result.add(cookie)
        }
        if (stale.isNotEmpty()) prefs.edit().apply { stale.forEach { remove(it) } }.apply()
        return result
    }

    override fun saveAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        for (c in cookies) editor.putString(key(c), encode(c))
        editor.apply()
    }

    override fun removeAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        for (c in cookies) editor.remove(key(c))
        editor.apply()
    }

    override fun clear() {
        prefs.edit().clear().apply()
    }

    private fun encode(c: Cookie): String = JSONObject()
        .put("name", c.name).put("value", c.value).put("expiresAt", c.expiresAt)
        .put("domain", c.domain).put("path", c.path).put("secure", c.secure)
        .put("httpOnly", c.httpOnly).put("hostOnly", c.hostOnly).toString()

    private fun decode(s: String): Cookie? = try {
        val o = JSONObject(s)
        val b = Cookie.Builder().name(o.getString("name")).value(o.getString("value"))
            .expiresAt(o.getLong("expiresAt")).path(o.getString("path"))
        val domain = o.getString("domain")
        if (o.optBoolean("hostOnly")) b.hostOnlyDomain(domain) else b.domain(domain)
        if (o.optBoolean("secure")) b.secure()
        if (o.optBoolean("httpOnly")) b.httpOnly()
        b.build()
    } catch (e: Exception) {
        null
    }
}
