/*
 * Builds the registration screen from a RegisterStore's state. Form collects the state and draws
 * each text field and checkbox through the private Field and Check helpers. Every edit goes
 * through store.update with a copy that sets the new value and clears only that field's error. A
 * date-of-birth button opens a date picker dialog, whose confirm slot and picker body come from
 * shared dispatching lambdas. onRegistered runs when registered turns true, and submit calls
 * store.register.
 */
package app.playlist.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.di.DownloadScreenLambda
import com.cylelia.R

/** The register screen: [topBarTitle] its top bar title, [backIcon] the back icon (NavigationContent 2/3), and the form over a [RegisterStore]. */
object RegisterContent {
    private val title: @Composable () -> Unit = { Text("Create account") }
    private val back: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back)) }

    /**
     * The fixed keys -1300 and -1301 give the title and back-icon lambdas stable identities.
     */
    @JvmField val topBarTitle: ComposableLambda = composableLambdaInstance(-1300, false, title)
    @JvmField val backIcon: ComposableLambda = composableLambdaInstance(-1301, false, back)

    /** The form; [onRegistered] runs once the account is made and signed in. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Form(store: RegisterStore, onRegistered: () -> Unit) {
        val s by store.state.collectAsState()
        // The effect is keyed on registered, so it reruns only when that flag flips: true calls
        // onRegistered once, and false calls nothing.
        LaunchedEffect(s.registered) { if (s.registered) onRegistered() }
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Editing a field clears only its own error; errors on the other fields are left as
            // they are.
            Field("register_email", "Email", s.email, s.emailError) { v -> store.update { it.copy(email = v, emailError = null) } }
            Field("register_name", "Name", s.name, s.nameError) { v -> store.update { it.copy(name = v, nameError = null) } }
            // The true before the lambda makes Field mask the input as a password.
            Field("register_password", "Password", s.password, s.passwordError, true) { v -> store.update { it.copy(password = v, passwordError = null) } }
            Field("register_confirm", "Password again", s.confirmPassword, s.confirmError, true) { v -> store.update { it.copy(confirmPassword = v, confirmError = null) } }
            // The date of birth: the date picker (DispatchingComposable 0, past days only by ExpiryCheck) in a dialog whose
            // confirm (DownloadScreenLambda 3 → DispatchingAction 0) stores the picked day.
            val picking = remember { mutableStateOf(false) }
            // The picker state lives outside the dialog, so the chosen day survives closing and
            // reopening it. ExpiryCheck decides which days can be selected.
            val dob = rememberDatePickerState(selectableDates = ExpiryCheck())
            OutlinedButton({ picking.value = true }, Modifier.fillMaxWidth().testTag("register_dob")) { Text(s.date ?: "Date of birth") }
            // The date error shows only while no date is stored; once a date is set the message is
            // hidden, even if dateError is still set.
            s.dateError?.takeIf { s.date == null }?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            if (picking.value) {
                // Dismissing closes the dialog without touching the store. The confirm slot
                // invokes a DownloadScreenLambda built from the picker state, the store and the
                // open flag.
                DatePickerDialog({ picking.value = false }, { DownloadScreenLambda(3, dob, store, picking)(currentComposer, 0) }) {
                    // The picker body is drawn with the same picker state, so both dialog slots
                    // share one selection.
                    DispatchingComposable(dob, 0)(this, currentComposer, 0)
                }
            }
            Check("register_age", "I am at least 18 years old", s.ageAttested, s.ageError) { v -> store.update { it.copy(ageAttested = v, ageError = null) } }
            Check("register_terms", "I accept the terms", s.termsAccepted, s.termsError) { v -> store.update { it.copy(termsAccepted = v, termsError = null) } }
            s.errorMessage?.let { Text(it, Modifier.testTag("register_error"), color = MaterialTheme.colorScheme.error) }
            // The button is disabled while loading, so a second request cannot start before the
            // store clears the flag.
            Button(store::register, Modifier.fillMaxWidth().testTag("register_submit"), enabled = !s.loading) { Text("Create account") }
        }
    }

    @Composable
    private fun Field(tag: String, label: String, value: String, error: String?, secret: Boolean = false, onChange: (String) -> Unit) {
        // A non-null error marks the field as an error and shows the text beneath it; secret
        // switches between password masking and plain text.
        OutlinedTextField(
            value, onChange, Modifier.fillMaxWidth().testTag(tag), label = { Text(label) }, isError = error != null,
            supportingText = error?.let { { Text(it) } }, singleLine = true,
            visualTransformation = if (secret) PasswordVisualTransformation() else VisualTransformation.None,
        )
    }

    @Composable
    private fun Check(tag: String, label: String, checked: Boolean, error: String?, onChange: (Boolean) -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked, onChange, Modifier.testTag(tag))
            Text(label)
        }
        // The error goes under the checkbox row rather than beside the box.
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}
