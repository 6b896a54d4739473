package app.update

/** An update on offer, with the [message] the update dialog shows. */
data class AvailableUpdate(val message: String) : UpdateDecision
