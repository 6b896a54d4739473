package app.recent

/**
 * Removes the creator row with this handle directly through the repository's DAO.
 */
internal suspend fun deleteCreator(viewModel: RecentHistoryViewModel, handle: String) {
    viewModel.repository.dao.deleteCreator(handle)
}
