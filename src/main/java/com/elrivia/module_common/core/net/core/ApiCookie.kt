/*
 * The caller owns cookieStore, and every read and write here locks on that list, so other code
 * touching it should lock on it too.
 */
package com.elrivia.module_common.core.net.core

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Keeps the cookies the server sets in cookieStore and sends back those that match a request's
 * url and have not expired. A new cookie replaces an older one of the same name, domain and path.
 */
class ApiCookie(private val cookieStore: MutableList<Cookie>) : CookieJar {

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        synchronized(cookieStore) {
            for (cookie in cookies) {
                cookieStore.removeAll {
                    it.name() == cookie.name() && it.domain() == cookie.domain() && it.path() == cookie.path()
                }
                cookieStore.add(cookie)
            }
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        synchronized(cookieStore) {
            // Expired cookies are only filtered out here and stay in the store. matches applies
            // OkHttp's domain, path and secure rules.
            return cookieStore.filter { it.expiresAt() > now && it.matches(url) }
        }
    }
}
