// Stand-in for ui.ModifierHolder: a composable-lambda holder (ComposableLambdaImpl), constructor (key, block, tracked);
// see runtime.ComposableHolder.
package ui;

public final class ModifierHolder extends runtime.ComposableHolder {
    public ModifierHolder(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
