/*
 * Supplies the icon or label slot of a navigation item as a (Composer, flags) callback. Variant 0
 * draws the NavItem's icon with its content description, and any other variant draws that
 * description as text. Both branches run the same skip check first, so an unchanged slot is not
 * drawn again.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.ButtonKt;
import material.TextComposables;
import runtime.Composer;

public final class ScaffoldContent implements Function2 {
   public final int variant;
   public final NavItem route;

   public ScaffoldContent(NavItem route, int variant) {
      this.variant = variant;
      this.route = route;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      switch(this.variant) {
      case 0: {
         Composer composer = (Composer)composerArg;
         // Skips only when the low two bits of the flags equal 2 and the composer is skipping;
         // flags 6 gives 6 & 3 = 2 and may skip, while flags 0 or 3 always draw.
         if ((((Number)flagsArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipCurrentGroup();
         } else {
            NavItem route = this.route;
            ButtonKt.Icon(route.icon, route.contentDescription, null, 0L, composer, 0, 12);
         }
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         if ((((Number)flagsArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipCurrentGroup();
         } else {
            // Only the content description is supplied as the text; every other argument is passed
            // as null, zero or false.
            TextComposables.Text(this.route.contentDescription, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }
         return Unit.INSTANCE;
      }
      }
   }
}
