/*
 * Successful profile lookup wrapping the DTO, printed as Ok(profile=...).
 */
package app.data.remote

import com.cylelia.data.api.CreatorPublicProfileDto

public data class ProfileOk(val profile: CreatorPublicProfileDto) : ProfileResult {
  override fun toString(): String = "Ok(profile=$profile)"
}
