/*
 * Creates the push service with Robolectric and hands it a new token directly through onNewToken.
 * The test polls the component's fcmTokenRegistry until the token arrives. After that it signs in.
 * It then checks that the server holds exactly one device with that token, and that this device
 * belongs to the signed-in user.
 */
package com.cylelia.data.push

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.navigation.ServerRule
import com.cylelia.CyleLiaApplication
import com.cylelia.data.api.LoginRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A new push token reaches the service's registry and is registered with the server for the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {
    companion object {
        @ClassRule @JvmField val serving = ServerRule()
        private val server = serving.server
    }

    @Test
    fun newTokenIsRegisteredForTheSignedInUser() {
        val app = ApplicationProvider.getApplicationContext<CyleLiaApplication>()
        val component = app.generatedComponent() as AppComponent
        // create() runs the service's creation without any real messaging backend.
        val service = Robolectric.buildService(CyleLiaFcmService::class.java).create().get()
        service.onNewToken("push-token-1")
        val deadline = System.currentTimeMillis() + 10_000
        // The token reaches the registry asynchronously, so this loop polls for up to 10 s; after
        // that the test simply goes on.
        while (component.fcmTokenRegistry.get().token.value != "push-token-1" && System.currentTimeMillis() < deadline) Thread.sleep(20)

        val auth = component.authRepositoryProvider.get()
        // Sign-in comes after the token is known, so the registration checked below follows
        // sign-in.
        runBlocking { auth.login { auth.authApi.login(LoginRequest("creator@example.com", "creator-pass-1")) } }
        // single fails unless exactly one stored device carries this token.
        val device = synchronized(server.store) { server.store.devices.values.single { it.fcmToken == "push-token-1" } }
        assertEquals("u_creator", device.userId)
    }
}
