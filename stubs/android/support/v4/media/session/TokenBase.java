// Stand-in for android.support.v4.media.session.TokenBase: the R8-merged base class that the ui.tokens classes extend;
// its only member in use is the constructor taking an int.
package android.support.v4.media.session;

public abstract class TokenBase {
    public final int value;

    public TokenBase(int value) {
        this.value = value;
    }
}
