// Stand-in for Okio's file-system API as the copied app/core/ForwardingFileSystem.kt names it (package files); Okio itself is served but under other names and shapes. A byte source; no member is called.
package files

interface FileSource
