/*
 * Static ModifierHolder objects, each pairing an int key with icon content, so that screens can
 * reuse the same icon slots for the player controls.
 */
package app.player;

public abstract class PlayerIcons {
    /**
     * Back, close, picture-in-picture, more-options and playlist use cases 2 to 6. The replay icon
     * comes from ButtonSlotContent instead.
     */
    public static final composable.ModifierHolder closeIcon = new composable.ModifierHolder(633359638, ComposableIcons.INSTANCE$3, false);
    public static final composable.ModifierHolder pictureInPictureIcon = new composable.ModifierHolder(882638039, ComposableIcons.INSTANCE$4, false);
    public static final composable.ModifierHolder moreOptionsIcon = new composable.ModifierHolder(-492235717, ComposableIcons.INSTANCE$5, false);
    public static final composable.ModifierHolder replayIcon = new composable.ModifierHolder(1240364854, ButtonSlotContent.replayButton, false);
    /**
     * INSTANCE$2 draws the back icon without tint, unlike the tinted back icon of ComposableIcons
     * case 8.
     */
    public static final composable.ModifierHolder backIcon = new composable.ModifierHolder(-1269955132, ComposableIcons.INSTANCE$2, false);
    public static final composable.ModifierHolder playlistIcon = new composable.ModifierHolder(1168971489, ComposableIcons.INSTANCE$6, false);
}
