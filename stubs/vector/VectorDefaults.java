// Stand-in for vector.VectorDefaults: VectorKt defaults; fillType = defaultFill = DefaultFillType (NonZero, 0).
package vector;

public final class VectorDefaults {
    public static final int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
    public static final int defaultFill = fillType;

    private VectorDefaults() {
    }
}
