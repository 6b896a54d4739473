/*
 * Decides the first screen after startup from an optional direct link, an optional open id and an
 * onboarding flag. A direct link takes precedence over an open id. Either one registers main and
 * then pushes p/ or open/ followed by the value on top, so going back lands on main. With neither,
 * only onboarding or main is registered, depending on the boolean passed as the second argument.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import nav.NavController;
import app.di.RouteLambda;

public final class OpenDeepLinkAction implements Function2 {
   public final String directLink;
   public final NavController navController;
   public final String openId;

   public OpenDeepLinkAction(String directLink, NavController navController, String openId) {
      this.directLink = directLink;
      this.navController = navController;
      this.openId = openId;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The first argument is ignored; the second must be a non-null Boolean, or the cast and
      // unboxing fail.
      boolean needsOnboarding = (Boolean)second;
      String directLink = this.directLink;
      NavController navController = this.navController;
      if (directLink != null) {
         navController.composable("main", new RouteLambda(8));
         // Example: a direct link abc produces the route p/abc, pushed after main has been
         // registered.
         NavController.navigate(navController, "p/".concat(directLink), null, 6);
      } else {
         String openId = this.openId;
         if (openId != null) {
            navController.composable("main", new RouteLambda(9));
            NavController.navigate(navController, "open/".concat(openId), null, 6);
         } else {
            // RouteLambda variants 8, 9 and 10 distinguish the three startup paths.
            navController.composable(needsOnboarding ? "onboarding" : "main", new RouteLambda(10));
         }
      }

      return Unit.INSTANCE;
   }
}
