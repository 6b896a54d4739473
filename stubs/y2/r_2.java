// Stand-in for y2.r_2: the R8 name of Coil's compose image (SubcomposeAsyncImage); b(model, contentDescription,
// modifier, unused, composer, changed, defaults) hands on to coil.compose AsyncImage with its other arguments
// defaulted.
package y2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

public final class r_2 {
    private static final MethodHandle ASYNC_IMAGE;

    static {
        try {
            ASYNC_IMAGE = MethodHandles.publicLookup().findStatic(coil.compose.SingletonAsyncImageKt.class,
                    "AsyncImage-3HmZ8SU", MethodType.methodType(void.class, new Class<?>[] {Object.class, String.class,
                            Modifier.class, Function1.class, Function1.class, Alignment.class, ContentScale.class,
                            float.class, ColorFilter.class, int.class, Composer.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private r_2() {
    }

    public static void b(Object model, String contentDescription, Modifier modifier, Object unused, Composer composer,
            int changed, int defaults) {
        try {
            ASYNC_IMAGE.invokeExact(model, contentDescription, modifier, (Function1) null, (Function1) null,
                    (Alignment) null, (ContentScale) null, 0f, (ColorFilter) null, 0, composer, changed & 0x7e, 0x3f8);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
