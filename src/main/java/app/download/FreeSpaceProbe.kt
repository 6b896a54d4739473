/*
 * Reports the bytes free for the app's files directory through StatFs; if the query throws, it
 * returns Long.MAX_VALUE / 4.
 */
package app.download

import android.content.Context
import android.os.StatFs

class FreeSpaceProbe(private val context: Context) {
    fun availableBytes(): Long {
        return try {
            val stat = StatFs(context.filesDir.absolutePath)
            stat.availableBytes
        } catch (_: Throwable) {
            Long.MAX_VALUE / 4
        }
    }
}
