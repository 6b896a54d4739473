// Stand-in for app.bytestream.PeekSource: R8's okio PeekSource; reads [source] ahead without consuming it.
package app.bytestream

import okio.BufferedSource
import okio.Source

class PeekSource(source: BufferedSource) : Source by source.peek()
