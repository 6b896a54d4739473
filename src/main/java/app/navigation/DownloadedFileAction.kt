/*
 * Adapts a four-argument file callback to a one-argument handler: the argument is cast to
 * DownloadedFileEntity and its id, path, MIME type and name are passed on in that order.
 */
package app.navigation

import com.cylelia.data.db.entities.DownloadedFileEntity

/**
 * Passes a downloaded file's id, path, MIME type and name to [onFileAction].
 */
class DownloadedFileAction(
    val onFileAction: Function4<Any?, Any?, Any?, Any?, Any?>,
    val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(file: Any?): Any? {
        // Any other argument type throws ClassCastException here.
        val fileIndex = file as DownloadedFileEntity
        when (mode) {
            0 -> {
                onFileAction.invoke(fileIndex.id, fileIndex.path, fileIndex.mimeType, fileIndex.name)
            }
            else -> {
                onFileAction.invoke(fileIndex.id, fileIndex.path, fileIndex.mimeType, fileIndex.name)
            }
        }
        return Unit
    }
}
