package auth

import android.content.SharedPreferences
import app.auth.CookieStore
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Keeps cookies (the refresh token among them) in the shared secure prefs, one entry per
 * name/domain/path under the "cookie:" prefix, so they survive restarts and never collide with
 * the session or push keys. Expired cookies are dropped.
 */
class PersistentCookieJar(private val prefs: SharedPreferences) : CookieJar, CookieStore {

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val now = System.currentTimeMillis()
        val editor = prefs.edit()
        for (c in cookies) {
            val key = "$PREFIX${c.name}|${c.domain}|${c.path}"
            if (c.expiresAt <= now) editor.remove(key) else editor.putString(key, c.toString())
        }
        editor.apply()
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val stale = ArrayList<String>()
        val result = ArrayList<Cookie>()
        for ((key, value) in prefs.all) {
            if (!key.startsWith(PREFIX) || value !is String) continue
            val domain = key.split('|')[1]
            val cookie = Cookie.parse("http://$domain/".toHttpUrl(), value)
            if (cookie == null || cookie.expiresAt <= now) stale.add(key)
            else if (cookie.matches(url)) result.add(cookie)
        }
        if (stale.isNotEmpty()) prefs.edit().apply { stale.forEach { remove(it) } }.apply()
        return result
    }

    override fun clear() {
        val editor = prefs.edit()
        prefs.all.keys.filter { it.startsWith(PREFIX) }.forEach { editor.remove(it) }
        editor.apply()
    }

    private companion object {
        const val PREFIX = "cookie:"
    }
}
