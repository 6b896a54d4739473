package app.player;

/**
 * Composable lambda instance for the player's extra content slot.
 */
public abstract class ExtraContentSlotLambda {
    /**
     * Built once at class load and shared; key and flag are passed unchanged.
     */
    public static final Z.a_2 extraContentSlot = new Z.a_2(-1665286044, ContentSlots.extraContent, false);
}
