// Stand-in for app.cursor.OpenHelperCallback: the R8-placed name of androidx.sqlite's SupportSQLiteOpenHelper.Callback.
package app.cursor

typealias OpenHelperCallback = androidx.sqlite.db.SupportSQLiteOpenHelper.Callback
