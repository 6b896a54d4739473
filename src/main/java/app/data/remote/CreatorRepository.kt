package app.data.remote

import com.cylelia.data.api.CreatorApi
import com.cylelia.data.api.FilesApi
import com.cylelia.data.api.PublicCreatorRefDto

/**
 * Creator lookups: the creator ref of a public file via [FilesApi.getBySlug] and the full public
 * profile via [CreatorApi.profile].
 */
class CreatorRepository(
  private val api: CreatorApi,
  private val filesApi: FilesApi,
) {
  /**
   * Loads the creator ref of the public file with [slug].
   * Returns `null` on an unsuccessful response or any error.
   */
  public suspend fun getCreatorBySlug(slug: String): PublicCreatorRefDto? =
    runCatching {
      val response = filesApi.getBySlug(slug)
      val env = response.body()
      // A 2xx whose envelope has success other than true also yields null, just like a failed
      // status.
      if (response.isSuccessful && env?.success == true) {
        env.data?.creator
      } else {
        null
      }
    }.getOrNull()

  /** Loads the public profile of [username]. */
  public suspend fun getCreatorProfile(username: String): ProfileResult =
    runCatching {
      // A thrown exception becomes ProfileError with its message, or "Network error".
      val response = api.profile(username)
      val code = response.code()
      val env = response.body()
      // A successful envelope with null data falls through to the 404 check or an error.
      if (response.isSuccessful && env?.success == true && env.data != null) {
        ProfileOk(env.data)
      } else if (code == 404) {
        ProfileResult.NotFound
      } else {
        // Server message first, otherwise the status, e.g. "HTTP 500".
        ProfileError(env?.error?.message ?: "HTTP $code")
      }
    }.getOrElse { ProfileError(it.message ?: "Network error") }
}
