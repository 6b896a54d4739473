package app.auth

/** The cookie jar as seen by the session code: it can only be wiped. */
interface CookieStore {
    fun clear()
}
