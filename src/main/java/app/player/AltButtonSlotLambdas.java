package app.player;

/**
 * Composable lambda instances for the player's alternative button slots.
 */
public abstract class AltButtonSlotLambdas {
    /**
     * Static finals built once at class load and shared by every caller.
     */
    public static final Z.a_2 filledButtonAltSlot = new Z.a_2(-2105345636, ButtonSlots.filledButtonAlt, false);

    public static final Z.a_2 outlinedButtonAltSlot = new Z.a_2(1658242243, ButtonSlots.outlinedButtonAlt, false);
}
