// Stand-in for vector.VectorBuilder: the inlined materialIcon builder (ImageVector.Builder with the material
// icon defaults: 24 x 24 dp, viewport 24); addPath(builder, nodes, fillType, fill) is materialPath's addPath.
package vector

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class VectorBuilder(name: String, autoMirror: Boolean) {
    private val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    fun build(): VectorImage = VectorImage(builder.build())

    companion object {
        @JvmStatic
        fun addPath(builder: VectorBuilder, nodes: List<PathNode>, fillType: Int, fill: graphics.SolidFill?) {
            builder.builder.addPath(
                nodes,
                pathFillType = if (fillType == 0) PathFillType.NonZero else PathFillType.EvenOdd,
                fill = fill?.brush,
            )
        }
    }
}
