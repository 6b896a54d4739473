// Stand-in for graphics.SolidBrush: androidx.compose.ui.graphics.SolidColor made from a raw colour value (the same as
// graphics.SolidFill, under the name a second call site uses).
package graphics;

public final class SolidBrush extends SolidFill {
    public SolidBrush(long color) {
        super(color);
    }
}
