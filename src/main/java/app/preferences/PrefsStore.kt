package app.preferences

import androidx.lifecycle.ViewModel
import app.prefs.UserPreferences

/** The ViewModel over the user's preferences (ServiceFactory index 9). */
class PrefsStore(val prefs: UserPreferences) : ViewModel()
