// Stand-in for app.prefs.NoValue: DataStore's internal UnInitialized state.
package app.prefs

object NoValue : ReadResult()
