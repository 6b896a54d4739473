/*
 * Starts playback of a URL, preferring a pending handoff for that URL, and resumes from saved
 * progress only when the item is unfinished and past three seconds.
 */
package app.player

suspend fun PlayerViewModel.resumePlayback(itemId: String?, playUrl: String) {
        val resume = itemId?.let { watchProgressDao.get(it) }?.takeIf { !it.completed && it.positionMs > 3000 }
        // Example: saved progress of 2500 ms, or completed progress, starts playback at 0.
        val resumeMs = resume?.positionMs ?: 0L
        val handoff = playbackHandoff.take(playUrl)

        if (handoff != null) {
            controller.openHandoff(playUrl, handoff, resumeMs)
            // hasSubtitles is set only when the handoff carries captions text.
            hasSubtitles.value = !handoff.captionsVtt.isNullOrBlank()
        } else {
            controller.playUri(playUrl, resumeMs = resumeMs)
            hasSubtitles.value = false
        }
        captionsEnabled.value = false
        loadingState.value = LoadingState.Ready
    }
