/*
 * Two shared width tokens, Compact and Wide, both with arity 23, which reach TokenBase through
 * SizeToken.
 */
package ui.tokens;

public final class WidthToken extends SizeToken {
    public static final WidthToken Compact = new WidthToken(23);
    public static final WidthToken Wide = new WidthToken(23);

    public WidthToken(int arity) {
        super(arity);
    }
}
