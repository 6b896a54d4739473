// Stand-in for material.ButtonKt: another name for material3 IconKt; Icon(...) = Icon(ImageVector, ...)
// (N.c2_2.b, 7 JVM arguments); icon may also be a vector.VectorImage.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ButtonKt {
    private ButtonKt() {
    }

    public static void Icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        N.c2_2.b(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void Icon(vector.VectorImage icon, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        N.c2_2.b(icon.vector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
