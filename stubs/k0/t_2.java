// Stand-in for k0.t_2: R8's boxed androidx.compose.ui.graphics.Color: the constructor boxes a raw colour value,
// a = that value; c = Color.White (the colour of text and icons over the player and avatars).
package k0;

public final class t_2 {
    public static final long c = K.d(0xFFFFFFFFL);
    public final long a;

    public t_2(long value) {
        this.a = value;
    }
}
