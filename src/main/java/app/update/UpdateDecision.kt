package app.update

/** The outcome of an update check; only [AvailableUpdate] shows the update dialog. */
sealed interface UpdateDecision
