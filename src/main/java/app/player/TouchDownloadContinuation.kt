/*
 * Updates the last-played time and position of an existing download record, and does nothing when
 * no record exists.
 */
package app.player

suspend fun PlayerViewModel.touchDownload(fileId: String, positionMs: Long) {
        val existing = downloadedFileDao.get(fileId) ?: return
        downloadedFileDao.upsert(
            existing.copy(
                lastPlayedAt = System.currentTimeMillis(),
                playbackPosition = positionMs,
            )
        )
    }
