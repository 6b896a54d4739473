/*
 * Requests playback for an item; on success it stores the response for handoff, sets the current
 * index and starts playing, otherwise it shows a retryable error.
 */
package app.player

import app.playback.PlaybackItem

suspend fun PlayerViewModel.fetchAndPlay(item: PlaybackItem, index: Int) {
        val response = requestPlayback(item)
        if (response != null) {
            playbackHandoff.response = response
            this.index = index
            updateNavState()
            playUrl(response.playUrl, slug = item.fileId)
        } else {
            loadingState.value = LoadingState.ErrorResult("Couldn't load the next item. Tap to retry.", retryable = true)
        }
    }
