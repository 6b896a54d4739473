/*
 * Holds two shared ModifierHolder objects that wrap the back and close icon content of
 * ComposableIcons cases 0 and 1.
 */
package app.player;

public abstract class PlayerComposables {
    public static final composable.ModifierHolder backButton = new composable.ModifierHolder(1498498931, ComposableIcons.INSTANCE, false);
    public static final composable.ModifierHolder closeButton = new composable.ModifierHolder(138350043, ComposableIcons.INSTANCE$1, false);
}
