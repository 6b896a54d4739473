// Stand-in for images.BitmapConfigUtils: the R8-placed cache field of an inlined material icon getter;
// listIcon = the built Icons.AutoMirrored.Filled.ViewList.
package images;

public final class BitmapConfigUtils {
    public static vector.VectorImage listIcon;

    private BitmapConfigUtils() {
    }
}
