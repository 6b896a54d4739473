package app.playlist.ui

/**
 * The register form: fields 0-7 (email, password, name, password again, date of birth as
 * yyyy-MM-dd and its millis, age attested, terms accepted), one error per field (8-14), a general
 * error (15), whether a request runs (16) or the account was made (17), and a success message (18).
 */
data class RegisterState(
    val email: String = "",
    val password: String = "",
    val name: String = "",
    val confirmPassword: String = "",
    val date: String? = null,
    val dateMillis: Long? = null,
    val ageAttested: Boolean = false,
    val termsAccepted: Boolean = false,
    val emailError: String? = null,
    val passwordError: String? = null,
    val nameError: String? = null,
    val confirmError: String? = null,
    val dateError: String? = null,
    val ageError: String? = null,
    val termsError: String? = null,
    val errorMessage: String? = null,
    val loading: Boolean = false,
    val registered: Boolean = false,
    val successMessage: String? = null,
) {
    companion object {
        /** The compiled copy with defaults: each set bit of [mask] keeps [s]'s value for that field (bit 0 = email). */
        @JvmStatic
        fun copy(
            s: RegisterState, email: String?, password: String?, name: String?, confirmPassword: String?, date: String?, dateMillis: Long?,
            ageAttested: Boolean, termsAccepted: Boolean, emailError: String?, passwordError: String?, nameError: String?, confirmError: String?,
            dateError: String?, ageError: String?, termsError: String?, errorMessage: String?, loading: Boolean, registered: Boolean, mask: Int,
        ): RegisterState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return RegisterState(
                if (keep(0)) s.email else email!!, if (keep(1)) s.password else password!!,
                if (keep(2)) s.name else name!!, if (keep(3)) s.confirmPassword else confirmPassword!!,
                if (keep(4)) s.date else date, if (keep(5)) s.dateMillis else dateMillis,
                if (keep(6)) s.ageAttested else ageAttested, if (keep(7)) s.termsAccepted else termsAccepted,
                if (keep(8)) s.emailError else emailError, if (keep(9)) s.passwordError else passwordError,
                if (keep(10)) s.nameError else nameError, if (keep(11)) s.confirmError else confirmError,
                if (keep(12)) s.dateError else dateError, if (keep(13)) s.ageError else ageError,
                if (keep(14)) s.termsError else termsError, if (keep(15)) s.errorMessage else errorMessage,
                if (keep(16)) s.loading else loading, if (keep(17)) s.registered else registered,
            )
        }
    }
}
