// Stand-in for app.bytestream.SourceInputStream: R8's okio BufferedSource.inputStream() (source, kind), handed on.
package app.bytestream

import java.io.InputStream
import okio.BufferedSource

class SourceInputStream(source: BufferedSource, val kind: Int) : InputStream() {
    private val stream = source.inputStream()

    override fun read(): Int = stream.read()

    override fun read(b: ByteArray, off: Int, len: Int): Int = stream.read(b, off, len)
}
