// Stand-in for okio's file-system API as the copied app/core/ForwardingFileSystem.kt names it (package files); okio itself is served but under other names and shapes. A byte sink; no member is called.
package files

interface FileSink
