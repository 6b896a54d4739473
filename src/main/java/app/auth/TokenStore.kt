/*
 * Keeps one session (access token, expiry in epoch seconds, user id) in the given
 * SharedPreferences; saveSession and clear both go through removeAll, so the same three keys are
 * written or dropped together.
 */
package app.auth

import android.content.SharedPreferences

class TokenStore(val prefs: SharedPreferences) {

    fun saveSession(token: String, userId: String, expiryEpochSec: Long) {
        // With no stored user id nothing is removed, and the keys are simply overwritten.
        val storedUserId = prefs.getString(KEY_USER_ID, null)
        val editor = prefs.edit()
        // A session of another user is dropped before the new one is written.
        if (storedUserId != null && storedUserId != userId) {
            editor.removeAll()
        }
        editor
            .putString(KEY_ACCESS_TOKEN, token)
            .putLong(KEY_TOKEN_EXPIRY, expiryEpochSec)
            .putString(KEY_USER_ID, userId)
            .apply()
    }

    fun clear() {
        prefs.edit().removeAll().apply()
    }

    /**
     * Only these three keys are removed; other entries in the same preferences stay.
     */
    private fun SharedPreferences.Editor.removeAll() =
        remove(KEY_ACCESS_TOKEN).remove(KEY_TOKEN_EXPIRY).remove(KEY_USER_ID)

    companion object {
        const val KEY_ACCESS_TOKEN = "access_token"
        const val KEY_TOKEN_EXPIRY = "token_expiry"
        private const val KEY_USER_ID = "user_id"
    }
}
