/*
 * Four shared shape tokens, Slim, Thick, Bold and Heavy, each passing the same arity 23 up through
 * ShapeBase.
 */
package ui.tokens;

public final class ShapeToken extends ShapeBase {
    public static final ShapeToken Slim = new ShapeToken(23);
    public static final ShapeToken Thick = new ShapeToken(23);
    public static final ShapeToken Bold = new ShapeToken(23);
    public static final ShapeToken Heavy = new ShapeToken(23);

    public ShapeToken(int arity) {
        super(arity);
    }
}
