/*
 * Signs in against the local test server through the real DI graph and takes HomeViewModel from
 * the generated ViewModel map. After logging out it checks that the logged-in flag, the token, the
 * cookie preferences and the server's refresh tokens all show the session ended.
 */
package app.home

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.data.remote.requestLogin
import app.di.AppComponent
import app.di.ViewModelComponentImpl
import app.navigation.ServerRule
import com.cylelia.CyleLiaApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Signing out through the session ViewModel (SignOutCoroutine) ends the session on the server and on the device. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {
    companion object {
        @ClassRule @JvmField val serving = ServerRule()
        private val server = serving.server
    }

    @Test
    fun signOutClearsTheSession() {
        val c = ApplicationProvider.getApplicationContext<CyleLiaApplication>().generatedComponent() as AppComponent
        val auth = c.authRepositoryProvider.get()
        runBlocking { auth.login { requestLogin(auth, "creator@example.com", "creator-pass-1") } }
        val vm = ViewModelComponentImpl(c, SavedStateHandle()).hiltViewModelMap[HomeViewModel::class.java]!!.get() as HomeViewModel
        assertTrue(vm.loggedInFlow.value)

        val job = vm.logout()
        val until = System.currentTimeMillis() + 10_000
        // Runs the main looper's queued work until the logout job completes, giving up after ten
        // seconds so a stuck job fails the asserts instead of hanging.
        while (!job.isCompleted && System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).idle()

        assertFalse(vm.loggedInFlow.value)
        assertFalse(auth.hasValidToken())
        assertTrue(c.sharedPreferences.get().all.keys.none { it.startsWith("cookie:") })
        // The server thread mutates the store, so it is read under its lock.
        assertTrue(synchronized(server.store) { server.store.refreshTokens.values.all { it.revoked } })
    }
}
