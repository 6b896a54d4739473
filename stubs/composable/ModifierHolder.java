// Stand-in for composable.ModifierHolder: a composable-lambda holder (ComposableLambdaImpl), constructor (key, block, tracked);
// see runtime.ComposableHolder.
package composable;

public final class ModifierHolder extends runtime.ComposableHolder {
    public ModifierHolder(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
