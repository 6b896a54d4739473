// Stand-in for vector.VectorDefaults: VectorKt defaults; fillType = DefaultFillType (NonZero, 0).
package vector;

public final class VectorDefaults {
    public static final int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();

    private VectorDefaults() {
    }
}
