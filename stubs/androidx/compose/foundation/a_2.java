// Stand-in for androidx.compose.foundation.a_2: the R8-merged BackgroundKt; b(modifier, color, shape) = background;
// e(modifier, enabled, onClickLabel, onClick, defaults) = clickable (defaults bit 0: enabled = true).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;

public final class a_2 {
    private static final MethodHandle BACKGROUND;

    static {
        try {
            BACKGROUND = java.lang.invoke.MethodHandles.publicLookup().findStatic(BackgroundKt.class,
                    "background-bw27NRU", java.lang.invoke.MethodType.methodType(Modifier.class, Modifier.class,
                            long.class, Shape.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private a_2() {
    }

    public static Modifier b(Modifier modifier, long color, Shape shape) {
        try {
            return (Modifier) BACKGROUND.invokeExact(modifier, color, shape);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The role is always passed as null, so, unlike ClickableKt.clickable, which takes a Role,
     * this stub gives no way to set one.
     */
    public static Modifier e(Modifier modifier, boolean enabled, String onClickLabel, kotlin.jvm.functions.Function0 onClick, int defaults) {
        try {
            return (Modifier) java.lang.invoke.MethodHandles.publicLookup().findStatic(ClickableKt.class, "clickable-XHw0xAI",
                    java.lang.invoke.MethodType.methodType(Modifier.class, Modifier.class, boolean.class, String.class,
                            androidx.compose.ui.semantics.Role.class, kotlin.jvm.functions.Function0.class))
                    .invoke(modifier, (defaults & 1) != 0 || enabled, onClickLabel, null, onClick);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
