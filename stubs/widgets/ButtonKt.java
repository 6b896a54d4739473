// Stand-in for widgets.ButtonKt: readable alias of material3 IconKt; showIcon(icon, description, modifier, tint,
// composer, changed, defaults) = Icon(ImageVector, ...) (N.c2_2.b); icon is an ImageVector or a vector.VectorImage.
package widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ButtonKt {
    private ButtonKt() {
    }

    public static void showIcon(Object icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        ImageVector vector = icon instanceof vector.VectorImage ? ((vector.VectorImage) icon).vector : (ImageVector) icon;
        N.c2_2.b(vector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
