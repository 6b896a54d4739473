package app.recent

/**
 * Removes the file row with this slug directly through the repository's DAO.
 */
internal suspend fun deleteFile(viewModel: RecentHistoryViewModel, slug: String) {
    viewModel.repository.dao.deleteFile(slug)
}
