/*
 * Stores a session through TokenStore in encrypted preferences opened as the app opens them. It
 * checks the raw keys it writes, then checks that clear() removes the session while leaving an
 * unrelated push-token entry in place.
 */
package app.auth

import android.app.Application
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import androidx.test.core.app.ApplicationProvider
import keystore.SoftwareAndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenStoreTest {
    @Test
    fun keepsAndClearsSession() {
        // Installed before MasterKeys.getOrCreate, which needs an AndroidKeyStore provider to hold
        // its master key.
        SoftwareAndroidKeyStore.install()
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Opened as the app's provider does (SwitchingProvider, secure preferences).
        val prefs = EncryptedSharedPreferences.create("cylelia_secure_prefs", MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
        val store = TokenStore(prefs)
        // The push token is written straight to the preferences, not through the store, so the
        // last assert shows that clear() removes only the session keys.
        prefs.edit().putString("fcm.token", "push-1").commit()
        // The expiry is handed over as a Long and is expected back unchanged under
        // KEY_TOKEN_EXPIRY.
        store.saveSession("tok-1", "u1", 1_900_000_000L)
        assertEquals("tok-1", prefs.getString(TokenStore.KEY_ACCESS_TOKEN, null))
        assertEquals(1_900_000_000L, prefs.getLong(TokenStore.KEY_TOKEN_EXPIRY, 0))
        assertEquals("u1", prefs.getString("user_id", null))
        store.clear()
        assertNull(prefs.getString(TokenStore.KEY_ACCESS_TOKEN, null))
        assertNull(prefs.getString("user_id", null))
        // The push token survives clear().
        assertEquals("push-1", prefs.getString("fcm.token", null))
    }
}
