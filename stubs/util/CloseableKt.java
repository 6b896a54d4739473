// Stand-in for util.CloseableKt: the R8-placed cache field of an inlined material icon getter;
// gridIcon = the built Icons.Filled.GridView.
package util;

public final class CloseableKt {
    public static vector.VectorImage gridIcon;

    private CloseableKt() {
    }
}
