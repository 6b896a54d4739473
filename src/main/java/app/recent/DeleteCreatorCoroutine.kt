package app.recent

/**
 * Removes creator rows by name directly through the repository's DAO.
 */
internal suspend fun deleteCreator(viewModel: RecentHistoryViewModel, creatorName: String) {
    viewModel.repository.dao.deleteCreator(creatorName)
}
