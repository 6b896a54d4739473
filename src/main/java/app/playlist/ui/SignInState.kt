package app.playlist.ui

/**
 * The sign-in form: the two fields, their errors, a general error, and whether a request runs or
 * signed in.
 */
data class SignInState(
    val email: String = "",
    val password: String = "",
    val emailError: String? = null,
    val passwordError: String? = null,
    val error: String? = null,
    val loading: Boolean = false,
    val loggedIn: Boolean = false,
) {
    companion object {
        /** The compiled copy with defaults: each set bit of [mask] keeps [s]'s value for that field (bit 0 = email). */
        @JvmStatic
        fun copy(s: SignInState, email: String?, password: String?, emailError: String?, passwordError: String?, error: String?, loading: Boolean, loggedIn: Boolean, mask: Int) =
            SignInState(
                if (mask and 1 != 0) s.email else email!!,
                if (mask and 2 != 0) s.password else password!!,
                if (mask and 4 != 0) s.emailError else emailError,
                if (mask and 8 != 0) s.passwordError else passwordError,
                if (mask and 16 != 0) s.error else error,
                if (mask and 32 != 0) s.loading else loading,
                if (mask and 64 != 0) s.loggedIn else loggedIn,
            )
    }
}
