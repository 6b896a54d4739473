/*
 * Keeps the sign-in form in a MutableStateFlow and signs in. Each field change clears that field's
 * error and the general error. login checks both fields and sets loading, then runs requestLogin
 * inside auth.login in viewModelScope. It ends with either error set or loggedIn true.
 */
package app.playlist.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.AuthRepository
import app.data.remote.Failure
import app.data.remote.requestLogin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The sign-in screen's store (ServiceFactory 8): the form state and the sign-in through [auth]. */
class SignInStore(val auth: AuthRepository) : ViewModel() {
    val state = MutableStateFlow(SignInState())

    fun onEmailChange(value: String) = state.update { it.copy(email = value, emailError = null, error = null) }

    fun onPasswordChange(value: String) = state.update { it.copy(password = value, passwordError = null, error = null) }

    /** Checks both fields are filled, then signs in; a failure shows the server's message. */
    fun login() {
        val s = state.value
        // Ignores taps while a sign-in is running.
        if (s.loading) return
        if (s.email.isBlank() || s.password.isBlank()) {
            state.update {
                it.copy(emailError = if (s.email.isBlank()) "Required" else null, passwordError = if (s.password.isBlank()) "Required" else null)
            }
            return
        }
        state.update { it.copy(loading = true, error = null) }
        viewModelScope.launch {
            // The email is trimmed and the password is sent as typed; both come from the snapshot
            // taken before launching.
            val result = auth.login { requestLogin(auth, s.email.trim(), s.password) }
            state.update {
                if (result is Failure) it.copy(loading = false, error = result.message ?: result.code.name)
                else it.copy(loading = false, loggedIn = true)
            }
        }
    }
}
