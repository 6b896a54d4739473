/*
 * Builds the sign-in screen from a SignInStore's state flow. Form collects the store's state and
 * wires each field and the submit button to store methods. It also watches loggedIn to hand
 * control back to the caller. The two composable lambdas wrap a fixed title and a back icon under
 * fixed keys for a top bar.
 */
package app.playlist.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.cylelia.R

/** The sign-in screen: [topBarTitle] its top bar title, [backIcon] the back icon (NavigationContent 0/1), and the form over a [SignInStore]. */
object LoginContent {
    private val title: @Composable () -> Unit = { Text("Sign in") }
    private val back: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back)) }

    /**
     * The fixed keys -1200 and -1201 give each wrapped lambda a stable identity, and both lambdas
     * are created once with the object.
     */
    @JvmField val topBarTitle: ComposableLambda = composableLambdaInstance(-1200, false, title)
    @JvmField val backIcon: ComposableLambda = composableLambdaInstance(-1201, false, back)

    /** The form: email, password, the general error, and the submit button; [onLoggedIn] runs once signed in. */
    @Composable
    fun Form(store: SignInStore, onLoggedIn: () -> Unit) {
        val state by store.state.collectAsState()
        // The effect is keyed on loggedIn, so it restarts only when that flag changes. onLoggedIn
        // therefore runs once per switch to true, not on every recomposition, and a false value
        // does nothing.
        LaunchedEffect(state.loggedIn) { if (state.loggedIn) onLoggedIn() }
        Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Each field shows its own error beneath it and is marked as an error while that
            // message is non-null; typing goes straight to the store's change handler.
            OutlinedTextField(
                state.email, store::onEmailChange, Modifier.fillMaxWidth().testTag("login_email"),
                label = { Text("Email") }, isError = state.emailError != null,
                supportingText = state.emailError?.let { { Text(it) } },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email), singleLine = true,
            )
            OutlinedTextField(
                state.password, store::onPasswordChange, Modifier.fillMaxWidth().testTag("login_password"),
                label = { Text("Password") }, isError = state.passwordError != null,
                supportingText = state.passwordError?.let { { Text(it) } },
                visualTransformation = PasswordVisualTransformation(), singleLine = true,
            )
            // The general error appears only when the store sets one, between the fields and the
            // button.
            state.error?.let { Text(it, Modifier.testTag("login_error"), color = MaterialTheme.colorScheme.error) }
            // The button is disabled while loading, so a second tap cannot start another login
            // until the store clears that flag.
            Button(store::login, Modifier.fillMaxWidth().testTag("login_submit"), enabled = !state.loading) { Text("Sign in") }
        }
    }
}
