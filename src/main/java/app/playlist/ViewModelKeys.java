/*
 * Holds one ModifierHolder, built at class load around CachedValueHolder.INSTANCE.
 */
package app.playlist;

public abstract class ViewModelKeys {
    public static final composable.ModifierHolder key;

    static {
        key = new composable.ModifierHolder(127448943, CachedValueHolder.INSTANCE, false);
    }
}
