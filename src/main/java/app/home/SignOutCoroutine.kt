/*
 * Logs out via the view model's auth repository, then marks it logged out.
 */
package app.home

import app.session.Session

class SignOutCoroutine(private val viewModel: HomeViewModel, session: Session) {
    suspend fun run() {
        viewModel.authRepo.logout()
        viewModel.loggedIn.value = false
    }
}
