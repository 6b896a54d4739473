/*
 * Wraps FilesApi list, rename and delete calls so each returns a Result. Each method checks the
 * response with requirePage or requireSuccess inside a try, so any thrown error becomes
 * Result.failure.
 */
package app.data.remote

import com.cylelia.data.api.FilesApi
import com.cylelia.data.api.RenameFileRequest
import com.cylelia.data.api.requirePage
import com.cylelia.data.api.requireSuccess
import util.FileItemMapper
import kotlin.Result

class FilesRepository(val filesApi: FilesApi) {

    suspend fun listFiles(
        page: Int,
        limit: Int,
        status: String?,
        query: String?,
        sort: String?,
    ): Result<FilePage> {
        // Every Throwable, cancellation included, goes to Result.failure instead of propagating.
        return try {
            // Blank queries become null, so "  " sends no query while " cat " sends "cat".
            val normalizedQuery = query?.trim()?.takeIf { it.isNotEmpty() }
            // The API takes sort before query and status, unlike this method's parameter order.
            val body = requirePage(filesApi.list(page, limit, sort, normalizedQuery, status))
            val mapped = ArrayList<FileItem>()
            for (d in body.data) {
                val n = FileItemMapper.toFileItem(d)
                // Entries the mapper rejects are dropped, so a page can hold fewer items than
                // limit while pagination is passed on unchanged.
                if (n != null) mapped.add(n)
            }
            Result.success(FilePage(items = mapped, pagination = body.pagination))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun renameFile(fileId: String, fileName: String): Result<Unit> {
        return try {
            // Only surrounding whitespace is removed; an empty result is still sent.
            val trimmed = fileName.trim()
            requireSuccess(filesApi.rename(fileId, RenameFileRequest(name = trimmed)))
            // Unit signals success. Failures return Result.failure instead.
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun deleteFile(fileId: String): Result<Unit> {
        return try {
            requireSuccess(filesApi.delete(fileId))
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
