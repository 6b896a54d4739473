package com.cylelia.data.push

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * FCM token lifecycle. Keeps the current token and a mirror keyed by user id
 * of the token last registered with the API for that user.
 */
@Singleton
class FcmTokenRegistry @Inject constructor(
    private val prefs: SharedPreferences,
    private val registrar: DeviceRegistrar,
) {
    /**
     * Seeded from prefs so the last token is available after a restart, before FCM calls
     * onNewToken.
     */
    private val _token = MutableStateFlow(prefs.getString(KEY_TOKEN, null))
    val token: StateFlow<String?> = _token

    /** Hand off a fresh token (or a refresh). If the token actually changed,
     *  clear per-user registration markers so registration runs again. */
    suspend fun onTokenRefreshed(newToken: String) {
        // A repeated callback with the same token is a no-op, so the registration markers survive.
        if (_token.value == newToken) return
        prefs.edit().putString(KEY_TOKEN, newToken).apply()
        _token.value = newToken
        // Invalidate every per-user mirror.
        prefs.all.keys
            .filter { it.startsWith(KEY_REGISTERED_PREFIX) }
            .forEach { prefs.edit().remove(it).apply() }
    }

    /** Register the current token with the API for [userId] if not already
     *  done. No-op when there's no token yet (FCM hasn't issued one) or the
     *  mirror already has this exact token recorded. */
    suspend fun registerCurrentToken(userId: String): Result<Unit> {
        // No token yet counts as success, so callers don't treat it as a failed registration.
        val tok = _token.value ?: return Result.success(Unit)
        val key = KEY_REGISTERED_PREFIX + userId
        // A marker equal to the current token means this user is already registered with it. A
        // changed token clears all markers, so it never matches here.
        if (prefs.getString(key, null) == tok) return Result.success(Unit)
        val result = registrar.register(userId, tok)
        // The marker is written only on success, so a failed attempt is retried on the next call.
        if (result.isSuccess) {
            prefs.edit().putString(key, tok).apply()
        }
        return result
    }

    /** Drop the mirror entry for [userId]. */
    fun clearRegistration(userId: String) {
        prefs.edit().remove(KEY_REGISTERED_PREFIX + userId).apply()
    }

    /** Wipe every per-user mirror entry. */
    fun clearAllRegistrations() {
        // Keys are collected first, then removed through a single editor and one apply.
        val keys = prefs.all.keys.filter { it.startsWith(KEY_REGISTERED_PREFIX) }
        if (keys.isEmpty()) return
        val editor = prefs.edit()
        keys.forEach(editor::remove)
        editor.apply()
    }

    companion object {
        const val KEY_TOKEN = "fcm.token"
        /**
         * A marker key is this prefix plus the user id, e.g. "fcm.registered:u1". The shared
         * prefix lets every marker be found by scanning prefs.all.
         */
        const val KEY_REGISTERED_PREFIX = "fcm.registered:"
    }
}
