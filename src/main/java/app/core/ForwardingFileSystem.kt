/*
 * Adapts a FileStorage to the BaseFileSystem API by passing each call straight to delegate, with
 * three changes: list returns its entries sorted, metadataOrNull rebuilds metadata that carries a
 * symlink target, and sink creates missing parent directories before the file is opened.
 */
package app.core

import files.BaseFileSystem
import files.FileHandle
import files.FileMetadata
import files.FilePath
import files.FileSink
import files.FileSource
import files.FileStorage

internal class ForwardingFileSystem(
  @JvmField val delegate: FileStorage,
) : BaseFileSystem() {

  override fun createDirectory(
    path: FilePath,
  ) {
    delegate.createDirectory(path,)
  }

  override fun delete(
    path: FilePath,
  ) {
    delegate.delete(path,)
  }

  override fun list(
    dir: FilePath,
  ): List<FilePath> {
    val result = mutableListOf<FilePath>()
    for (path in delegate.list(dir,)) {
      result += path
    }
    // Sorting uses FilePath's natural order, so callers get the same order whatever order delegate
    // yields; an empty directory gives an empty list.
    result.sort()
    return result
  }

  override fun metadataOrNull(
    path: FilePath,
  ): FileMetadata? {
    // A null from delegate means there is no metadata, and it is passed on as null.
    val metadata = delegate.metadataOrNull(path,) ?: return null
    // Metadata without a symlink target is returned as the same instance delegate produced.
    val symlinkTarget = metadata.symlinkTarget ?: return metadata
    // Metadata that points at a symlink target is returned as a fresh copy.
    return FileMetadata(
      metadata.isRegularFile,
      metadata.isDirectory,
      symlinkTarget,
      metadata.size,
      metadata.createdAtMillis,
      metadata.lastModifiedAtMillis,
      metadata.lastAccessedAtMillis,
      metadata.extras,
    )
  }

  override fun openHandle(
    path: FilePath,
  ): FileHandle {
    return delegate.openHandle(path,)
  }

  override fun sink(
    path: FilePath,
  ): FileSink {
    // Make sure the parent directory exists before writing.
    val parent = path.parent()
    // A path with no parent skips directory creation, and delegate opens the sink directly.
    if (parent != null) {
      // The inherited createDirectories runs before delegate.sink, so the whole parent chain
      // exists when writing starts.
      createDirectories(parent,)
    }
    return delegate.sink(path,)
  }

  override fun source(
    file: FilePath,
  ): FileSource {
    return delegate.source(file,)
  }

  /**
   * This is not an override; source and target reach delegate in the same order.
   */
  fun createLink(
    source: FilePath,
    target: FilePath,
  ) {
    delegate.createLink(source, target,)
  }

  override fun toString(): String {
    return "${ForwardingFileSystem::class.simpleName}($delegate)"
  }
}
