// Stand-in for download.DownloadedFileMapper: an R8-placed mapper whose class is not in the tree; map(entity) is
// the one member the copied code calls.
package download

import com.cylelia.data.db.entities.DownloadedFileEntity

fun interface DownloadedFileMapper {
    fun map(entity: DownloadedFileEntity): Any?
}
