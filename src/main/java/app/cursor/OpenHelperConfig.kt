/*
 * Immutable holder for a context, a nullable name, an open-helper callback and a persistence flag.
 */
package app.cursor

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

internal class OpenHelperConfig(
    val context: Context,
    val name: String?,
    val callback: SupportSQLiteOpenHelper.Callback,
    val persistent: Boolean,
)
