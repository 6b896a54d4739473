/*
 * Holds the register form in one MutableStateFlow and creates the account. Field edits go through
 * update, which also clears the general error. register validates a snapshot and writes the
 * per-field errors, stopping if any is set. Otherwise it flags loading and, in viewModelScope,
 * runs requestRegister inside auth.login. The result ends loading and either sets errorMessage or
 * marks the form registered.
 */
package app.playlist.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.AuthRepository
import app.data.remote.Failure
import app.data.remote.requestRegister
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The register screen's store (ServiceFactory 13): the form state and the account creation through [auth]. */
class RegisterStore(val auth: AuthRepository) : ViewModel() {
    val state = MutableStateFlow(RegisterState())

    /**
     * Every edit drops errorMessage, but the field errors stay as they were until the next
     * register call.
     */
    fun update(change: (RegisterState) -> RegisterState) = state.update { change(it).copy(errorMessage = null) }

    /** Checks the form (every field filled, passwords equal, age attested, terms accepted), then registers and signs in. */
    fun register() {
        val s = state.value
        // A second tap while a request runs does nothing.
        if (s.loading) return
        fun required(v: String) = if (v.isBlank()) "Required" else null
        val checked = s.copy(
            emailError = required(s.email), passwordError = required(s.password), nameError = required(s.name),
            confirmError = if (s.confirmPassword != s.password) "Passwords differ" else null,
            dateError = if (s.date == null) "Required" else null,
            ageError = if (!s.ageAttested) "Required" else null, termsError = if (!s.termsAccepted) "Required" else null,
        )
        // Example: a blank name and unchecked terms set nameError and termsError, so the checked
        // state is shown and no request starts.
        if (listOf(checked.emailError, checked.passwordError, checked.nameError, checked.confirmError, checked.dateError, checked.ageError, checked.termsError).any { it != null }) {
            state.value = checked
            return
        }
        state.value = checked.copy(loading = true, errorMessage = null)
        viewModelScope.launch {
            // The date is non-null here, because a null date set dateError and returned above.
            val result = auth.login { requestRegister(auth, s.email.trim(), s.password, s.name.trim(), s.date!!, s.ageAttested) }
            state.update {
                if (result is Failure) it.copy(loading = false, errorMessage = result.message ?: result.code.name)
                else it.copy(loading = false, registered = true)
            }
        }
    }
}
