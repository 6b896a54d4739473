package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.AuthRepository
import app.prefs.UserPreferences
import app.session.Session
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class HomeViewModel(authRepo: AuthRepository, prefs: UserPreferences) : ViewModel() {
    val authRepo: AuthRepository = authRepo
    val prefs: UserPreferences = prefs
    /**
     * Starts from the stored token check, before any refresh.
     */
    val loggedIn = MutableStateFlow(authRepo.hasValidToken())
    val loggedInFlow: StateFlow<Boolean> = loggedIn.asStateFlow()

    /** The names SaveAndNavigateAction (Java) uses after a sign-in: store = [authRepo] (load = hasValidToken), state = [loggedIn]. */
    @JvmField val store: AuthRepository = authRepo
    @Suppress("UNCHECKED_CAST")
    @JvmField val state: flow.MutableStateFlow =
        object : flow.MutableStateFlow, kotlinx.coroutines.flow.MutableStateFlow<Any?> by (loggedIn as kotlinx.coroutines.flow.MutableStateFlow<Any?>) {}

    suspend fun checkSession() {
        // Replaces that initial value with the refresh result, so a failed refresh reads as logged
        // out.
        loggedIn.value = authRepo.refreshToken()
    }

    /** Sign out (the main screen's onLogout): SignOutCoroutine clears the session, then loggedIn turns false. */
    fun logout() = viewModelScope.launch { SignOutCoroutine(this@HomeViewModel, Session()).run() }
}
