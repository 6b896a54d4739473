// Stand-in for app.prefs.Success: DataStore's internal Data state (a value read).
package app.prefs

class Success(val value: Any?) : ReadResult()
