/*
 * Maps a numeric variant, fixed at construction, to one navigation step on the stored
 * NavController when the action is clicked. Variants 3, 7, 8 and 9 push the register, creator,
 * upload and login routes; every other value, including ones outside 0 to 9, goes back with
 * navigateUp.
 */
package app.navigation;

import kotlin.Unit;
import functions.ClickAction;
import nav.NavController;

public final class NavigateAction implements ClickAction {
   public final int variant;
   public final NavController navController;

   public NavigateAction(NavController navController, int variant) {
      this.variant = variant;
      this.navController = navController;
   }

   @Override
   public final Object invoke() {
      // The outcome depends only on variant, so two instances with the same controller and variant
      // behave identically; returning Unit satisfies the ClickAction contract.
      switch(this.variant) {
      case 0:
         this.navController.navigateUp();
         return Unit.INSTANCE;
      case 1:
         this.navController.navigateUp();
         return Unit.INSTANCE;
      case 2:
         this.navController.navigateUp();
         return Unit.INSTANCE;
      case 3:
         NavController.navigate(this.navController, "register", null, 6);
         return Unit.INSTANCE;
      case 4:
         this.navController.navigateUp();
         return Unit.INSTANCE;
      case 5:
         this.navController.navigateUp();
         return Unit.INSTANCE;
      case 6:
         this.navController.navigateUp();
         return Unit.INSTANCE;
      case 7:
         NavController.navigate(this.navController, "creator", null, 6);
         return Unit.INSTANCE;
      case 8:
         NavController.navigate(this.navController, "upload", null, 6);
         return Unit.INSTANCE;
      case 9:
         NavController.navigate(this.navController, "login", null, 6);
         return Unit.INSTANCE;
      default:
         this.navController.navigateUp();
         return Unit.INSTANCE;
      }
   }
}
