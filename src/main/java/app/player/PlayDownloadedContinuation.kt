/*
 * Plays a downloaded file from local storage, resuming from its saved position, and shows a
 * non-retryable error when either the database record or the resolved file is missing.
 */
package app.player

import app.download.resolveFile

suspend fun PlayerViewModel.playDownloaded(fileId: String) {
        val entity = downloadedFileDao.get(fileId)
        if (entity == null) {
            loadingState.value = LoadingState.ErrorResult("This file is no longer available.", retryable = false)
            return
        }
        val file = vault.resolveFile(entity)
        if (file == null) {
            loadingState.value = LoadingState.ErrorResult("This file is no longer available.", retryable = false)
            return
        }
        // Falls back from slug to originSlug, then to null when both are blank.
        playingSlug.value = entity.slug.ifBlank { entity.originSlug.ifBlank { null } }
        controller.playUri(
            "file://${file.absolutePath}",
            resumeMs = entity.playbackPosition.coerceAtLeast(0L),
        )
        hasSubtitles.value = false
        captionsEnabled.value = false
        downloadedFileDao.touch(fileId, System.currentTimeMillis())
        loadingState.value = LoadingState.Ready
    }
