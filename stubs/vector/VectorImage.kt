// Stand-in for vector.VectorImage: another name for androidx.compose.ui.graphics.vector.ImageVector
// (an icon built by vector.VectorBuilder); vector holds the real one.
package vector

import androidx.compose.ui.graphics.vector.ImageVector

class VectorImage(@JvmField val vector: ImageVector)
