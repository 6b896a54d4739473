/*
 * Forwards the clear request to the view model's repository clearHistory call.
 */
package app.recent

internal suspend fun clearHistory(viewModel: RecentHistoryViewModel) {
    viewModel.repository.clearHistory()
}
