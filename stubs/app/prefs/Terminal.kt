// Stand-in for app.prefs.Terminal: DataStore's internal Final state (the store failed for good with error).
package app.prefs

class Terminal(val error: Throwable) : ReadResult()
