// Stand-in for d0.b_2: the R8 name of androidx.compose.ui.Alignment.Companion: b = TopStart, g = Center, l = Top,
// m = CenterVertically, n = Bottom, o = Start, p = CenterHorizontally, q = End.
package d0;

import androidx.compose.ui.Alignment;

public final class b_2 {
    public static final Alignment b = Alignment.Companion.getTopStart();
    public static final Alignment g = Alignment.Companion.getCenter();
    public static final Alignment.Vertical l = Alignment.Companion.getTop();
    public static final Alignment.Vertical m = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical n = Alignment.Companion.getBottom();
    public static final Alignment.Horizontal o = Alignment.Companion.getStart();
    public static final Alignment.Horizontal p = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal q = Alignment.Companion.getEnd();

    private b_2() {
    }
}
