package app.data.remote

/** The file manager's name for [CategoryHolder]. */
typealias FileSortOrder = CategoryHolder
