/*
 * Re-runs one of three composable screens on a captured ModifierHolder, acting as a (Composer,
 * flags) callback. Variant 0 shows HomeScreen, 1 shows HomeItemsGridContent and any other value
 * shows ImageContent. Each branch sets bit 0 of the stored changed mask and passes the result
 * through updateChangedFlags.
 */
package app.navigation;

import app.keys.KeyEventUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import images.BitmapConfigUtils;
import runtime.Composer;
import runtime.ComposerHelper;
import ui.ModifierHolder;

public final class ScreenAction implements Function2 {
   public final int variant;
   public final ModifierHolder content;
   public final int changed;

   public ScreenAction(ModifierHolder content, int changed, int variant) {
      this.variant = variant;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // flagsArg is never read; only the stored changed mask decides the flags passed on.
      int variant = this.variant;
      Composer composer = (Composer)composerArg;
      switch(variant) {
      case 0: {
         int flags = ComposerHelper.updateChangedFlags(this.changed | 1);
         KeyEventUtils.HomeScreen(this.content, composer, flags);
         return Unit.INSTANCE;
      }
      case 1: {
         int flags = ComposerHelper.updateChangedFlags(this.changed | 1);
         KeyEventUtils.HomeItemsGridContent(this.content, composer, flags);
         return Unit.INSTANCE;
      }
      default: {
         int flags = ComposerHelper.updateChangedFlags(this.changed | 1);
         BitmapConfigUtils.ImageContent(this.content, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}
