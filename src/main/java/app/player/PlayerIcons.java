package app.player;

public abstract class PlayerIcons {
    /**
     * Rewind, forward, next, previous and shuffle use cases 2 to 6. The repeat icon comes from
     * ButtonSlotContent instead.
     */
    public static final composable.ModifierHolder forwardIcon = new composable.ModifierHolder(633359638, ComposableIcons.INSTANCE$3, false);
    public static final composable.ModifierHolder nextIcon = new composable.ModifierHolder(882638039, ComposableIcons.INSTANCE$4, false);
    public static final composable.ModifierHolder previousIcon = new composable.ModifierHolder(-492235717, ComposableIcons.INSTANCE$5, false);
    public static final composable.ModifierHolder repeatIcon = new composable.ModifierHolder(1240364854, ButtonSlotContent.replayButton, false);
    public static final composable.ModifierHolder rewindIcon = new composable.ModifierHolder(-1269955132, ComposableIcons.INSTANCE$2, false);
    public static final composable.ModifierHolder shuffleIcon = new composable.ModifierHolder(1168971489, ComposableIcons.INSTANCE$6, false);
}
