/*
 * Holds one page of listed files and its optional pagination data.
 */
package app.data.remote

import com.cylelia.data.api.Pagination

data class FilePage(
    val items: ArrayList<FileItem>,
    val pagination: Pagination?,
)
