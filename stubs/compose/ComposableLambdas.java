// Stand-in for compose.ComposableLambdas: readable alias of ComposableLambdaKt; remember(key, block, composer) =
// rememberComposableLambda(key, true, block, composer, 0).
package compose;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        return runtime.ComposableLambdas.remember(key, block, composer);
    }
}
