/*
 * Abstract TokenBase subtype that only forwards its arity to the superclass.
 */
package ui.tokens;

import android.support.v4.media.session.TokenBase;

public abstract class SizeToken extends TokenBase {
    public SizeToken(int arity) {
        super(arity);
    }
}
