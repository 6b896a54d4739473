// Stand-in for runtime.DisposableEffectResult: the decompiler's name for androidx.compose.runtime.DisposableEffectResult.
package runtime;

public interface DisposableEffectResult extends androidx.compose.runtime.DisposableEffectResult {
}
