// Stand-in for okio's file-system API as the copied app/core/ForwardingFileSystem.kt names it (package files); okio itself is served but under other names and shapes. The base a file system implements; createDirectories makes each missing ancestor.
package files

abstract class BaseFileSystem {
    abstract fun createDirectory(path: FilePath)

    abstract fun delete(path: FilePath)

    abstract fun list(dir: FilePath): List<FilePath>

    abstract fun metadataOrNull(path: FilePath): FileMetadata?

    abstract fun openHandle(path: FilePath): FileHandle

    abstract fun sink(path: FilePath): FileSink

    abstract fun source(file: FilePath): FileSource

    fun createDirectories(dir: FilePath) {
        if (metadataOrNull(dir)?.isDirectory == true) return
        dir.parent()?.let { createDirectories(it) }
        createDirectory(dir)
    }
}
