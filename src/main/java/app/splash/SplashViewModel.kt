package app.splash

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.prefs.UserPreferences
import kotlinx.coroutines.flow.first

/** Decides where the splash goes: onboarding until it has been completed once, then main. */
class SplashViewModel(application: Application) : AndroidViewModel(application) {
    suspend fun resolve(onResolved: (String, Boolean) -> Unit) {
        val needsOnboarding = !UserPreferences(getApplication()).onboardingComplete.first()
        onResolved(if (needsOnboarding) "onboarding" else "main", needsOnboarding)
    }
}
