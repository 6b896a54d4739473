/*
 * Wraps each PlaylistApi call so that callers get a value back instead of an exception. Most
 * methods run inside runCatching, so anything thrown by the api call or by the require helpers
 * becomes a failed Result. fetchPublicView instead sorts each response into a PlaylistResult by
 * its success flag, HTTP status and error code. The class holds no state besides the api.
 */
package app.data.remote

import com.cylelia.data.api.AddBatchRequest
import com.cylelia.data.api.AddItemRequest
import com.cylelia.data.api.CoverRequest
import com.cylelia.data.api.CreatePlaylistRequest
import com.cylelia.data.api.PlaylistApi
import com.cylelia.data.api.PlaylistDetailDto
import com.cylelia.data.api.PlaylistSummaryDto
import com.cylelia.data.api.ReorderRequest
import com.cylelia.data.api.UpdatePlaylistRequest
import com.cylelia.data.api.requireData
import com.cylelia.data.api.requirePage
import com.cylelia.data.api.requireSuccess
import kotlin.Result
import kotlin.coroutines.cancellation.CancellationException

class PlaylistRepository(private val api: PlaylistApi) {

    /**
     * Returns only the page's data list and drops any other fields on the page.
     */
    suspend fun listPlaylists(): Result<List<PlaylistSummaryDto>> = runCatching {
        requirePage(api.list()).data
    }

    suspend fun createPlaylist(name: String?): Result<PlaylistSummaryDto> = runCatching {
        // A blank name becomes null, so "  " is sent with no title, while " Mix " is sent as
        // "Mix".
        val trimmed = name?.trim()?.takeIf { it.isNotEmpty() }
        requireData(api.create(CreatePlaylistRequest(title = trimmed)))
    }

    suspend fun fetchDetail(playlistId: String): Result<PlaylistDetailDto> = runCatching {
        requireData(api.detail(playlistId))
    }

    suspend fun addItem(playlistId: String, itemId: String): Result<PlaylistDetailDto> = runCatching {
        requireData(api.addItem(playlistId, AddItemRequest(itemId)))
    }

    suspend fun addBatch(playlistId: String, itemIds: List<String>): Result<PlaylistDetailDto> = runCatching {
        requireData(api.addBatch(playlistId, AddBatchRequest(itemIds)))
    }

    suspend fun removeItem(playlistId: String, itemId: String): Result<PlaylistDetailDto> = runCatching {
        requireData(api.removeItem(playlistId, itemId))
    }

    suspend fun reorder(playlistId: String, itemIds: ArrayList<String>): Result<PlaylistDetailDto> = runCatching {
        requireData(api.reorder(playlistId, ReorderRequest(itemIds)))
    }

    suspend fun setCover(playlistId: String, coverId: String?): Result<PlaylistDetailDto> = runCatching {
        requireData(api.setCover(playlistId, CoverRequest(coverId)))
    }

    suspend fun updatePlaylist(
        playlistId: String,
        name: String?,
        visibility: String?,
    ): Result<PlaylistSummaryDto> = runCatching {
        // Unlike createPlaylist, an all-space name trims to "" and is sent as an empty title, not
        // as null.
        val trimmed = name?.trim()
        requireData(api.update(playlistId, UpdatePlaylistRequest(title = trimmed, visibility = visibility)))
    }

    suspend fun deletePlaylist(playlistId: String): Result<Unit> = runCatching {
        requireSuccess(api.delete(playlistId))
    }

    /**
     * Throws only when cancelled: every other outcome, including network exceptions, maps to a PlaylistResult.
     */
    suspend fun fetchPublicView(playlistId: String): PlaylistResult {
        return try {
            val resp = api.publicView(playlistId)
            val env = resp.body()
            when {
                // A 2xx reply also needs success set to true and non-null data. Any other reply
                // falls through to the checks below.
                resp.isSuccessful && env?.success == true && env.data != null -> {
                    OkResult(env.data)
                }
                // This runs before the 404 check, so a 404 that carries the PLAYLIST_PRIVATE code
                // is reported as forbidden.
                resp.code() == 403 || env?.error?.code == "PLAYLIST_PRIVATE" -> {
                    ForbiddenResult
                }
                resp.code() == 404 -> {
                    NotFoundResult
                }
                else -> {
                    // For example, a 500 with no error body gives "HTTP 500".
                    val msg = env?.error?.message ?: "HTTP ${resp.code()}"
                    ErrorResult(msg)
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so the calling coroutine can still cancel. Otherwise the Throwable catch
            // below would turn it into an ErrorResult.
            throw e
        } catch (e: Throwable) {
            ErrorResult(e.message ?: "Network error")
        }
    }
}
