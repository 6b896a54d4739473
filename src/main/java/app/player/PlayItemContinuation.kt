/*
 * Fetches or mints a playback response for an item, then plays it at the given index or shows a
 * retryable error.
 */
package app.player

import app.playback.PlaybackItem

suspend fun PlayerViewModel.playItem(item: PlaybackItem, index: Int) {
        val response = fetchOrMintToken(item)
        // These are cleared whether or not the fetch succeeded.
        token = null
        fileId = null
        tokenTime = 0
        waitMillis = 0
        if (response != null) {
            playbackHandoff.response = response
            this.index = index
            updateNavState()
            playUrl(response.playUrl, slug = item.fileId)
        } else {
            loadingState.value = LoadingState.ErrorResult("Couldn't load the next item. Tap to retry.", retryable = true)
        }
    }
