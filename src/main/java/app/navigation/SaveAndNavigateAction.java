/*
 * Refreshes the token flag held in the HomeViewModel state and then leaves the current screen.
 * Variant 0 only attempts to pop the back stack. Any other variant also calls navigateUp when that
 * pop reports failure.
 */
package app.navigation;

import app.home.HomeViewModel;
import kotlin.Unit;
import flow.MutableStateFlow;
import functions.ClickAction;
import nav.NavController;

public final class SaveAndNavigateAction implements ClickAction {
   public final int variant;
   public final HomeViewModel viewModel;
   public final NavController navController;

   public SaveAndNavigateAction(HomeViewModel viewModel, NavController navController, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
      this.navController = navController;
   }

   /**
    * Both branches first store viewModel.store.hasValidToken() into the state flow, so the previous screen
    * sees the reloaded value.
    */
   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0: {
         HomeViewModel viewModel = this.viewModel;
         Boolean value = viewModel.store.hasValidToken();
         MutableStateFlow state = viewModel.state;
         state.updateState(null, value);
         // The result of tryPopBackStack is discarded here, so this variant does nothing further
         // when no entry can be popped.
         NavController.tryPopBackStack(this.navController);
         return Unit.INSTANCE;
      }
      default: {
         HomeViewModel viewModel = this.viewModel;
         Boolean value = viewModel.store.hasValidToken();
         MutableStateFlow state = viewModel.state;
         state.updateState(null, value);
         NavController navController = this.navController;
         // Fallback for the non-zero variants: when nothing could be popped, navigateUp is tried
         // so the screen can still be left.
         if (!NavController.tryPopBackStack(navController)) {
            navController.navigateUp();
         }
         return Unit.INSTANCE;
      }
      }
   }
}
