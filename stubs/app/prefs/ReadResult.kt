// Stand-in for app.prefs.ReadResult: the R8-placed name of DataStore's internal read State (not reachable by name).
package app.prefs

sealed class ReadResult
