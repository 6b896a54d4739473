// Stand-in for Z.a_2: a composable-lambda holder (ComposableLambdaImpl), constructor (key, block, tracked);
// see runtime.ComposableHolder.
package Z;

public final class a_2 extends runtime.ComposableHolder {
    public a_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
