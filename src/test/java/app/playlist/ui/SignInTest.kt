/*
 * Puts only the sign-in form on a bare ComponentActivity, with a SignInStore over the app's
 * AuthRepository, and the class-rule server answers it. Submitting with the password missing must
 * show "Required" and leave no token. With both fields filled, the form's success callback must
 * fire, and the repository must then hold a valid token.
 */
package app.playlist.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.data.remote.AuthRepository
import app.di.AppComponent
import app.navigation.ServerRule
import com.cylelia.CyleLiaApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sign-in form (SignInStore) checks its fields, then signs in a registered account against the server. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    companion object {
        @ClassRule @JvmField val serving = ServerRule()
        private val server = serving.server
    }

    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun signsInFromTheForm() {
        val c = ApplicationProvider.getApplicationContext<CyleLiaApplication>().generatedComponent() as AppComponent
        val auth = c.authRepositoryProvider.get() as AuthRepository
        // The store wraps the same AuthRepository that the assertions read the token from.
        val store = SignInStore(auth)
        var reachedMain = false
        // The success callback only sets reachedMain, which the test then polls for.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { LoginContent.Form(store) { reachedMain = true } }

        rule.onNodeWithTag("login_email").performTextInput("creator@example.com")
        rule.onNodeWithTag("login_submit").performClick()
        rule.onNodeWithText("Required").assertExists()
        assertFalse(auth.hasValidToken())

        rule.onNodeWithTag("login_password").performTextInput("creator-pass-1")
        rule.onNodeWithTag("login_submit").performClick()
        // Idles the main looper on each poll so the sign-in result can be delivered to the form.
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); reachedMain }
        assertTrue(auth.hasValidToken())
    }
}
