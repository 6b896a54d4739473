// Stand-in for runtime.ComposerEmptyMarker: another name for the type of Composer.Empty; its fields
// DEFAULT and policy are used as structuralEqualityPolicy().
package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

@SuppressWarnings("rawtypes")
public final class ComposerEmptyMarker {
    public static final SnapshotMutationPolicy DEFAULT = SnapshotStateKt.structuralEqualityPolicy();
    public static final SnapshotMutationPolicy policy = DEFAULT;

    private ComposerEmptyMarker() {
    }
}
