// Stand-in for cache.IconCache: the lazily built icon cache field of an inlined material icon getter.
package cache;

public final class IconCache {
    public static vector.VectorImage pictureInPicture;

    private IconCache() {
    }
}
