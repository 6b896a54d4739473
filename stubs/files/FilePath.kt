// Stand-in for okio's file-system API as the copied app/core/ForwardingFileSystem.kt names it (package files); okio itself is served but under other names and shapes. A path.
package files

class FilePath(val value: String) : Comparable<FilePath> {
    fun parent(): FilePath? {
        val end = value.trimEnd('/').lastIndexOf('/')
        return if (end <= 0) null else FilePath(value.substring(0, end))
    }

    override fun compareTo(other: FilePath): Int = value.compareTo(other.value)

    override fun toString(): String = value
}
