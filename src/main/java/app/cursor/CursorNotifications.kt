/*
 * Static helpers that read or set a cursor's notification URIs.
 */
package app.cursor

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri

object CursorNotifications {
    /**
     * The !! throws NullPointerException when the cursor reports no notification URIs.
     */
    fun getNotificationUris(cursor: Cursor): List<Uri?> = cursor.notificationUris!!

    fun setNotificationUris(cursor: Cursor, cr: ContentResolver, uris: List<Uri?>) =
        cursor.setNotificationUris(cr, uris)
}
