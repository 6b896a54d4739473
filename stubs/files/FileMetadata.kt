// Stand-in for okio's file-system API as the copied app/core/ForwardingFileSystem.kt names it (package files); okio itself is served but under other names and shapes. What is known about a file.
package files

import kotlin.reflect.KClass

class FileMetadata(
    val isRegularFile: Boolean,
    val isDirectory: Boolean,
    val symlinkTarget: FilePath?,
    val size: Long?,
    val createdAtMillis: Long?,
    val lastModifiedAtMillis: Long?,
    val lastAccessedAtMillis: Long?,
    val extras: Map<KClass<*>, Any>,
)
