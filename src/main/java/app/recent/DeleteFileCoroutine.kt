package app.recent

/**
 * Removes file rows by path directly through the repository's DAO.
 */
internal suspend fun deleteFile(viewModel: RecentHistoryViewModel, filePath: String) {
    viewModel.repository.dao.deleteFile(filePath)
}
