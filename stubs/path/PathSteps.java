// Stand-in for path.PathSteps: androidx.compose.ui.graphics.vector.PathBuilder under other names
// (curveRelative = curveToRelative, horizontalLineRelative/verticalLineRelative = the relative line steps);
// nodes is the builder's live node list.
package path;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

public final class PathSteps {
    private final PathBuilder builder = new PathBuilder();
    public final List<PathNode> nodes = builder.getNodes();

    /**
     * The int is ignored, since Compose's PathBuilder has a no-argument constructor.
     */
    public PathSteps(int unused) {
    }

    public void moveTo(float x, float y) {
        builder.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        builder.lineTo(x, y);
    }

    public void horizontalLineRelative(float dx) {
        builder.horizontalLineToRelative(dx);
    }

    public void verticalLineRelative(float dy) {
        builder.verticalLineToRelative(dy);
    }

    public void curveRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void close() {
        builder.close();
    }
}
