/*
 * Snapshot CreatorViewModel publishes; a null summary or errorMessage means no card shows.
 */
package app.earnings

import com.cylelia.data.api.EarningsSummary

data class CreatorUiState(
    val loading: Boolean,
    val summary: EarningsSummary?,
    val errorMessage: String?
)
