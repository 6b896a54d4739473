/*
 * Starts the manifest's application class under Robolectric against the server held by ServerRule.
 * It checks that the application has created the media and downloads notification channels. It
 * also checks that the auth repository is a single instance that gains a token by signing in. A
 * ViewModel is then fetched through the ViewModel component's map.
 */
package com.cylelia

import androidx.lifecycle.SavedStateHandle
import app.di.ViewModelComponentImpl
import app.home.HomeViewModel
import android.app.NotificationManager
import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.test.core.app.ApplicationProvider
import app.data.remote.Failure
import app.di.AppComponent
import app.navigation.ServerRule
import com.cylelia.data.api.LoginRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The manifest's CyleLiaApplication starts, creates its channels, and its component signs in against the server. */
@RunWith(RobolectricTestRunner::class)
class CyleLiaApplicationTest {
    companion object {
        @ClassRule @JvmField val serving = ServerRule()
        private val server = serving.server
    }

    @Test
    fun startsAndSignsInThroughItsComponent() {
        val app = ApplicationProvider.getApplicationContext<CyleLiaApplication>()
        val nm = app.getSystemService(NotificationManager::class.java)!!
        // DEFAULT_CHANNEL_ID is the channel id that media3's default notification provider posts
        // to.
        assertNotNull(nm.getNotificationChannel(DefaultMediaNotificationProvider.DEFAULT_CHANNEL_ID))
        assertNotNull(nm.getNotificationChannel("cylelia.downloads"))

        val component = app.generatedComponent() as AppComponent
        val auth = component.authRepositoryProvider.get()
        // Two provider calls return the same instance, so auth state is shared across the
        // component.
        assertSame(auth, component.authRepositoryProvider.get())
        // A freshly started application holds no valid token before sign-in.
        assertFalse(auth.hasValidToken())
        val result = runBlocking { auth.login { auth.authApi.login(LoginRequest("creator@example.com", "creator-pass-1")) } }
        // The result's text becomes the failure message if sign-in fails.
        assertFalse(result.toString(), result is Failure)
        assertTrue(auth.hasValidToken())
        // ViewModels come through the ViewModel component's map (ServiceFactory), as hiltViewModel() asks for them.
        val viewModel = ViewModelComponentImpl(component, SavedStateHandle()).hiltViewModelMap[HomeViewModel::class.java]!!.get()
        // The map entry for HomeViewModel::class must produce a HomeViewModel.
        assertTrue(viewModel is HomeViewModel)
    }
}
