// Stand-in for PersistentCookieJar (not served by the registry), written from the app's calls.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

interface CookieCache : MutableIterable<Cookie> {
    /** Adds cookies, replacing any with the same name, domain, path, secure and host-only flags. */
    fun addAll(cookies: Collection<Cookie>)
    fun clear()
}

/** In-memory set of cookies keyed by identity (name, domain, path, secure, hostOnly). */
class SetCookieCache : CookieCache {
    private data class Key(val name: String, val domain: String, val path: String, val secure: Boolean, val hostOnly: Boolean)

    private fun Cookie.key() = Key(name, domain, path, secure, hostOnly)

    private val cookies = LinkedHashMap<Key, Cookie>()

    @Synchronized
    override fun addAll(cookies: Collection<Cookie>) {
        for (cookie in cookies) {
            val key = cookie.key()
            this.cookies.remove(key)
            this.cookies[key] = cookie
        }
    }

    @Synchronized
    override fun clear() = cookies.clear()

    override fun iterator(): MutableIterator<Cookie> = cookies.values.iterator()
}
