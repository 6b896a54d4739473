// Stand-in for N.c2_2: the R8 name of material3 IconKt; b(...) = Icon(ImageVector, ...) with the same 7 JVM
// arguments (IconKt.Icon-ww6aTOc), handed on unchanged.
package N;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class c2_2 {
    private static final MethodHandle ICON;

    static {
        try {
            ICON = MethodHandles.publicLookup().findStatic(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc",
                    MethodType.methodType(void.class, ImageVector.class, String.class, Modifier.class, long.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            // A missing Icon-ww6aTOc makes c2_2 fail to load with ExceptionInInitializerError, and
            // later uses fail with NoClassDefFoundError; a direct IconKt call would not fail this
            // way.
            throw new ExceptionInInitializerError(e);
        }
    }

    private c2_2() {
    }

    public static void b(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        try {
            ICON.invokeExact(icon, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
