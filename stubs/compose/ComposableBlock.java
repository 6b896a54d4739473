// Stand-in for compose.ComposableBlock: a composable-lambda holder (ComposableLambdaImpl), constructor (key, block, tracked);
// see runtime.ComposableHolder.
package compose;

public final class ComposableBlock extends runtime.ComposableHolder {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
