// Stand-in for app.prefs.Unknown: DataStore's internal ReadException state.
package app.prefs

object Unknown : ReadResult()
