/*
 * Immutable pair of flags saying whether a playlist has an item before and after the current one,
 * with value-based equality and hashing.
 */
package app.player;

public final class PlaylistPaging {


    public final boolean hasNext;

    public final boolean hasPrevious;

    public PlaylistPaging(boolean hasPrevious, boolean hasNext) {
        this.hasPrevious = hasPrevious;
        this.hasNext = hasNext;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistPaging)) {
            return false;
        }
        PlaylistPaging playlistPaging = (PlaylistPaging) (obj);
        boolean z = playlistPaging.hasPrevious;
        if (this.hasPrevious != z) {
            return false;
        }
        if (this.hasNext != playlistPaging.hasNext) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so when both flags are true the
        // result is 1231 * 31 + 1231 = 39392.
        return Boolean.hashCode(this.hasNext) + (Boolean.hashCode(this.hasPrevious) * 31);
    }

    public final String toString() {
        return "PlaylistPaging(hasPrevious=" + this.hasPrevious + ", hasNext=" + this.hasNext + ")";
    }
}
