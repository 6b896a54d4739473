// Stand-in for Z.ComposableLambdas: readable alias of ComposableLambdaKt; b(key, block, composer) =
// rememberComposableLambda(key, true, block, composer, 0).
package Z;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda b(int key, Object block, androidx.compose.runtime.Composer composer) {
        return runtime.ComposableLambdas.remember(key, block, composer);
    }
}
