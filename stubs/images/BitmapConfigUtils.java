// Stand-in for images.BitmapConfigUtils: the R8-placed cache field of an inlined material icon getter;
// listIcon = the built Icons.AutoMirrored.Filled.ViewList.
package images;

public final class BitmapConfigUtils {
    public static vector.VectorImage listIcon;

    private BitmapConfigUtils() {
    }

    // ImageContent(content, composer, changed): a merged composable whose body is not in the tree and that only its
    // restart lambda (app.navigation.ScreenAction) calls; it draws the content it is handed.
    public static void ImageContent(ui.ModifierHolder content, androidx.compose.runtime.Composer composer, int changed) {
        content.invoke(composer, changed & 14);
    }
}
