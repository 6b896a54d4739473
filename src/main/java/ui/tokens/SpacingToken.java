/*
 * Two shared spacing tokens, Narrow and Broad, extending TokenBase directly, both with arity 23.
 */
package ui.tokens;

import android.support.v4.media.session.TokenBase;

public final class SpacingToken extends TokenBase {
    public static final SpacingToken Narrow = new SpacingToken(23);
    public static final SpacingToken Broad = new SpacingToken(23);

    public SpacingToken(int arity) {
        super(arity);
    }
}
