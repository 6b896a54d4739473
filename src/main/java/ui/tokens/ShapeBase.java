/*
 * Abstract TokenBase subtype that only forwards its arity to the superclass.
 */
package ui.tokens;

import android.support.v4.media.session.TokenBase;

public abstract class ShapeBase extends TokenBase {
    public ShapeBase(int arity) {
        super(arity);
    }
}
