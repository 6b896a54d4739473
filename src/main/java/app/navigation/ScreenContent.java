/*
 * Re-invokes ContentScreen with the opened flag, eight callbacks and the changed mask captured at
 * construction, serving as a (Composer, flags) callback. The fields are passed on in the order
 * ContentScreen takes them. Adding or reordering a parameter there therefore needs the same change
 * to the constructor, the fields and the call in invoke.
 */
package app.navigation;

import app.keys.KeyEventUtils;
import kotlin.Unit;
import functions.ClickAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerHelper;

public final class ScreenContent implements Function2 {
   public final boolean opened;
   public final Function1<Object, Object> onOpenFile;
   public final Function1 onOpen;
   public final ClickAction onBack;
   public final ClickAction onOpenImport;
   public final ClickAction onClose;
   public final ClickAction onRefresh;
   public final Function1<Object, Object> onImport;
   public final Function1<Object, Object> onMergePlaylists;
   public final int changed;

   public ScreenContent(boolean opened, Function1<Object, Object> onOpenFile, Function1 onOpen, ClickAction onBack, ClickAction onOpenImport, ClickAction onClose, ClickAction onRefresh, Function1<Object, Object> onImport, Function1<Object, Object> onMergePlaylists, int changed) {
      this.opened = opened;
      this.onOpenFile = onOpenFile;
      this.onOpen = onOpen;
      this.onBack = onBack;
      this.onOpenImport = onOpenImport;
      this.onClose = onClose;
      this.onRefresh = onRefresh;
      this.onImport = onImport;
      this.onMergePlaylists = onMergePlaylists;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      // The incoming flags argument is not used; the stored mask gets bit 0 set first, so changed
      // 0 becomes 1 and changed 6 becomes 7 before updateChangedFlags.
      int flags = ComposerHelper.updateChangedFlags(this.changed | 1);
      KeyEventUtils.ContentScreen(this.opened, this.onOpenFile, this.onOpen, this.onBack, this.onOpenImport, this.onClose, this.onRefresh, this.onImport, this.onMergePlaylists, composer, flags);
      return Unit.INSTANCE;
   }
}
