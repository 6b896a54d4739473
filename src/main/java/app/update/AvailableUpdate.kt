package app.update

/** An update on offer, with the [message] the update dialog shows and the [requiredVersion] it asks for (blank when unknown). */
data class AvailableUpdate @JvmOverloads constructor(val message: String, val requiredVersion: String = "") : UpdateDecision
