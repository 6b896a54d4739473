/*
 * Orders downloaded file records for the vault list, with one integer code choosing among four
 * orders.
 */
package app.downloads

import com.cylelia.data.db.entities.DownloadedFileEntity
import java.util.Comparator

// sortOrder 0: oldest first, 1: by name, 2: newest first, otherwise largest first.
class DownloadedFileComparator(val sortOrder: Int) : Comparator<DownloadedFileEntity> {

    override fun compare(left: DownloadedFileEntity, right: DownloadedFileEntity): Int {
        return when (sortOrder) {
            0 ->
                compareValues(left.downloadedAt, right.downloadedAt)

            // Both names are lowercased, so "apple" sorts before "Banana" whatever the case.
            1 ->
                compareValues(left.name.lowercase(), right.name.lowercase())

            // The arguments are swapped to reverse the order, so newer timestamps come first.
            2 ->
                compareValues(right.downloadedAt, left.downloadedAt)

            else ->
                compareValues(right.size, left.size)
        }
    }
}
