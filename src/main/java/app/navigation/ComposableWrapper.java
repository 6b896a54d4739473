/*
 * Re-invokes one of two composable screens with the arguments captured when it was built, acting
 * as a (Composer, flags) callback. The constructor stores six untyped argument slots, a changed
 * mask and a variant selector. invoke casts the slots to the parameter types of the chosen screen,
 * so whoever builds an instance must fill the slots in exactly the order that screen expects.
 */
package app.navigation;

import app.home.HomeViewModel;
import kotlin.Unit;
import app.report.EditingState;
import flow.User;
import functions.ClickAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import nav.NavController;
import app.player.PlayerScreenKt;
import profile.ProfileScreenKt;
import runtime.Composer;
import runtime.ComposerHelper;
import androidx.compose.ui.Modifier;

public final class ComposableWrapper implements Function2 {
   public final int variant;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   /**
    * Changed mask handed back to the screen after bit 0 is forced on; for example 4 becomes 5
    * before updateChangedFlags runs.
    */
   public final int changed;

   public ComposableWrapper(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changed, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // Only variant 0 has its own case; every other value, negative ones included, falls to the
      // default branch and renders ReportForm.
      switch(this.variant) {
      case 0: {
         Composer composer = (Composer)composerArg;
         int flags = ComposerHelper.updateChangedFlags(this.changed | 1);
         // Variant 0 uses the slots as NavController, Modifier, HomeViewModel, two Strings and a
         // User for ProfileScreen.
         ProfileScreenKt.ProfileScreen((NavController)this.first, (Modifier)this.second, (HomeViewModel)this.third, (String)this.fourth, (String)this.fifth, (User)this.sixth, composer, flags);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int flags = ComposerHelper.updateChangedFlags(this.changed | 1);
         // The default variant reads the slots as EditingState, three Function1 callbacks and two
         // ClickActions, in ReportForm's parameter order; a slot holding any other type fails here
         // with ClassCastException.
         PlayerScreenKt.ReportForm((EditingState)this.first, (Function1<Object, Object>)this.second, (Function1<Object, Object>)this.third, (Function1<Object, Object>)this.fourth, (ClickAction)this.fifth, (ClickAction)this.sixth, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}
