package com.cylelia

import androidx.lifecycle.SavedStateHandle
import app.di.ServiceScope
import app.home.HomeViewModel
import android.app.NotificationManager
import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.test.core.app.ApplicationProvider
import app.data.remote.Failure
import app.di.AppComponent
import com.cylelia.data.api.LoginRequest
import java.io.File
import keystore.SoftwareAndroidKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ReplacementServer

/** The manifest's CyleLiaApplication starts, creates its channels, and its component signs in against the server. */
@RunWith(RobolectricTestRunner::class)
class CyleLiaApplicationTest {
    companion object {
        private val server = ReplacementServer(File("stubs/server/data"))

        @BeforeClass
        @JvmStatic
        fun startServer() {
            SoftwareAndroidKeyStore.install()
            server.start()
            System.setProperty("cylelia.api.baseUrl", server.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun startsAndSignsInThroughItsComponent() {
        val app = ApplicationProvider.getApplicationContext<CyleLiaApplication>()
        val nm = app.getSystemService(NotificationManager::class.java)!!
        assertNotNull(nm.getNotificationChannel(DefaultMediaNotificationProvider.DEFAULT_CHANNEL_ID))
        assertNotNull(nm.getNotificationChannel("cylelia.downloads"))

        val component = app.generatedComponent() as AppComponent
        val auth = component.authRepositoryProvider.get()
        assertSame(auth, component.authRepositoryProvider.get())
        assertFalse(auth.hasValidToken())
        val result = runBlocking { auth.login { auth.authApi.login(LoginRequest("creator@example.com", "creator-pass-1")) } }
        assertFalse(result.toString(), result is Failure)
        assertTrue(auth.hasValidToken())
        // ViewModels come through the ViewModel component's map (ServiceFactory), as hiltViewModel() asks for them.
        val viewModel = ServiceScope(component, SavedStateHandle()).hiltViewModelMap[HomeViewModel::class.java]!!.get()
        assertTrue(viewModel is HomeViewModel)
    }
}
