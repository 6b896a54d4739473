// Stand-in for android.support.v4.media.session.TokenBase, a name R8 gave a merged library base class that
// no served library has. The ui/tokens copies only extend it with an int; nothing else is called.
package android.support.v4.media.session;

public abstract class TokenBase {
    public final int arity;

    public TokenBase(int arity) {
        this.arity = arity;
    }
}
