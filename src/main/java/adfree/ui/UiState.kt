/*
 * Immutable snapshot of the card: credit count, whether an ad is loading, and an optional message.
 */
package adfree.ui

data class UiState(
    val credits: Int,
    val loading: Boolean,
    val message: String?
)
