// Stand-in for Compose text's segment finder base class (androidx.compose.ui.text.android.selection
// SegmentFinder), which the copied text/* iterators extend under the name segments.ClusterFinder; the
// served Compose keeps it internal. Only the two members the copies override.
package segments;

public abstract class ClusterFinder {
    public abstract int following(int offset);

    public abstract int preceding(int offset);
}
