// Stand-in for app.imagedecode.ExifStream: R8's Coil ExifInterfaceInputStream, the stream handed on.
package app.imagedecode

import java.io.FilterInputStream
import java.io.InputStream

class ExifStream(stream: InputStream) : FilterInputStream(stream)
