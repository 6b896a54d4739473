/*
 * PlaylistResult variant holding a successful public view DTO, printed as Ok(view=...).
 */
package app.data.remote

import com.cylelia.data.api.PlaylistPublicViewDto

data class OkResult(val view: PlaylistPublicViewDto) : PlaylistResult {
    override fun toString(): String = "Ok(view=$view)"
}
