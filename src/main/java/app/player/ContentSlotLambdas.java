package app.player;

/**
 * Composable lambda instances for the player's label, badge and overlay slots.
 */
public abstract class ContentSlotLambdas {

    /**
     * Each key wraps one ContentSlots entry; instances are created once when the class loads.
     */
    public static final Z.a_2 labelContentSlot = new Z.a_2(-425094350, ContentSlots.labelContent, false);

    public static final Z.a_2 badgeContentSlot = new Z.a_2(1558719394, ContentSlots.badgeContent, false);

    public static final Z.a_2 overlayContentSlot = new Z.a_2(1570233483, ContentSlots.overlayContent, false);
}
