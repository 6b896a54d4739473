/*
 * Snapshot of the creator profile screen: load status, profile and error text.
 */
package app.creator.profile

import com.cylelia.data.api.CreatorPublicProfileDto

data class CreatorProfileUiState(
    val status: LoadStatus,
    @JvmField val profile: CreatorPublicProfileDto?,
    val error: String?
)
