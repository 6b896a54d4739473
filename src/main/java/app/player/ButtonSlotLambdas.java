/*
 * Builds four shared slot objects once, at class load, each pairing a fixed integer key with a
 * ButtonSlots member and false.
 */
package app.player;

/**
 * Composable lambda instances for the player's button slots.
 */
public abstract class ButtonSlotLambdas {
    public static final Z.a_2 iconButtonSlot = new Z.a_2(-426198764, ButtonSlots.iconButton, false);

    public static final Z.a_2 textButtonSlot = new Z.a_2(-343057305, ButtonSlots.textButton, false);

    public static final Z.a_2 textButtonAltSlot = new Z.a_2(715108555, ButtonSlots.textButtonAlt, false);

    public static final Z.a_2 outlinedButtonSlot = new Z.a_2(-990327970, ButtonSlots.outlinedButton, false);
}
