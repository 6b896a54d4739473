// Stand-in for okio's file-system API as the copied app/core/ForwardingFileSystem.kt names it (package files); okio itself is served but under other names and shapes. The file system a forwarding one hands calls to.
package files

interface FileStorage {
    fun createDirectory(path: FilePath)

    fun delete(path: FilePath)

    fun list(dir: FilePath): List<FilePath>

    fun metadataOrNull(path: FilePath): FileMetadata?

    fun openHandle(path: FilePath): FileHandle

    fun sink(path: FilePath): FileSink

    fun source(file: FilePath): FileSource

    fun createLink(source: FilePath, target: FilePath)
}
