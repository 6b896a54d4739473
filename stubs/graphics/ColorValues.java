// Stand-in for graphics.ColorValues: raw colour values R8 kept as constants: fillColor = Color.Black (the material
// icon path fill), tintColor = Color.White (icons over the player).
package graphics;

public final class ColorValues {
    public static final long fillColor = k0.K.d(0xFF000000L);
    public static final long tintColor = k0.K.d(0xFFFFFFFFL);

    private ColorValues() {
    }
}
