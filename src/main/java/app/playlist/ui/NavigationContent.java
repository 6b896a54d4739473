/*
 * Builds navigation controls for several screens as composable lambdas that all share one onAction
 * callback, with the constructor index choosing which control is emitted. Each invocation checks
 * the composer's skip flags, then calls ButtonComposables.h, ButtonComposables.l or
 * ScaffoldComposables.b with content taken from static fields of screen classes. The
 * ScaffoldComposables.b branches (1, 3, 15 and 18) construct a nested NavigationContent with the
 * same onAction and a lower index, so a single call emits both a title and its control. Several
 * controls carry test tags that UI tests can look up.
 */
package app.playlist.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import N.ButtonComposables;
import N.ScaffoldComposables;

import R.Composer;

import Z.ComposableLambdas;

import androidx.compose.ui.platform.TestTagKt;

import d0.Modifier;

import app.earnings.EarningsContent;
import app.playlist2.PlayerContent;
import app.playlist2.PlaylistIcons;
import app.playlist2.PlaylistsContent;
import app.upload.UploadContent;
import app.downloads.DialogDescriptors;
import app.creator.profile.CreatorProfileContent;
import playlist.files.FilesBackContent;
import playlist.files.FilesContent;

import kotlin.Unit;

/**
 * Holds only onAction and index, and every nested instance it creates reuses the same callback.
 */
public final class NavigationContent implements kotlin.jvm.functions.Function2 {
    /**
     * Passed unchanged as the first argument of every button call and into each nested instance,
     * so any control built here runs this one callback.
     */
    public final Function0 onAction;
    /**
     * Selects the branch. Values 0 to 18 are explicit, and every other value, including negatives,
     * falls into the default branch.
     */
    public final int index;

    public NavigationContent(Function0 onAction, int index) {
        this.index = index;
        this.onAction = onAction;
    }

    /**
     * Casts obj to Composer and obj2 to Number. Each branch emits content unless the low two bits
     * of obj2 equal 2 and composer.getSkipping() is true, in which case skipToGroupEnd is called
     * instead. For example, obj2 = 1 always emits, while obj2 = 2 with skipping active skips.
     */
    @Override
       public final Object invoke(Object obj, Object obj2) {
           switch (index) {
           case 0: {
               Composer composer = (Composer) obj;
               if (((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
                   // testTag labels this node "login_back" for UI tests, so renaming the string
                   // breaks any test that looks the node up by that tag.
                   ButtonComposables.h(onAction, TestTagKt.testTag(Modifier.Companion, "login_back"), false, null, null, LoginContent.backIcon, composer, 196656, 28);
               } else {
                   composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
           }
           case 1: {
               Composer composer = (Composer) obj;
               if (((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
                   // Wraps a new NavigationContent for index 0 with ComposableLambdas.b under a
                   // literal integer key. The key is therefore the same on every recomposition,
                   // and this title always carries the login control built from the same onAction.
                   ScaffoldComposables.b(LoginContent.topBarTitle, null, ComposableLambdas.b(-333857358, new NavigationContent(onAction, 0), composer), null, 0.0f, null, null, composer, 390, 250);
               } else {
                   composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
           }
           case 2: {
               Composer composer = (Composer) obj;
               if (((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
                   // Same shape as case 0, but tagged "register_back" and using
                   // RegisterContent.backIcon.
                   ButtonComposables.h(onAction, TestTagKt.testTag(Modifier.Companion, "register_back"), false, null, null, RegisterContent.backIcon, composer, 196656, 28);
               } else {
                   composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
           }
           case 3: {
               Composer composer = (Composer) obj;
               if (((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
                   // Nests case 2 the same way case 1 nests case 0, under its own literal key.
                   ScaffoldComposables.b(RegisterContent.topBarTitle, null, ComposableLambdas.b(1332357146, new NavigationContent(onAction, 2), composer), null, 0.0f, null, null, composer, 390, 250);
               } else {
                   composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
           }
           case 4: {
               Composer composer = (Composer) obj;
               if (((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
                   // Passes null instead of a tagged modifier. The second-to-last integer is
                   // 196608 here, not the 196656 used by the tagged calls.
                   ButtonComposables.h(onAction, null, false, null, null, EarningsContent.backIcon, composer, 196608, 30);
               } else {
                   composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
           }
           case 5: {
               Composer composer = (Composer) obj;
               if (((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
                   // Calls ButtonComposables.l with FilesContent.renameOkLabel as its last content
                   // argument. Cases 7, 8, 10 and 12 follow the same untagged pattern with other
                   // labels.
                   ButtonComposables.l(onAction, null, false, null, null, null, null, null, null, FilesContent.renameOkLabel, composer, 805306368, 510);
               } else {
                   composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
           }
           case 6: {
               Composer composer = (Composer) obj;
               if (((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
                   // The only ButtonComposables.l call with a test tag, "delete_confirm". Its
                   // integer arguments differ from the untagged calls: 805306416 and 508 versus
                   // 805306368 and 510.
                   ButtonComposables.l(onAction, TestTagKt.testTag(Modifier.Companion, "delete_confirm"), false, null, null, null, null, null, null, FilesContent.deleteConfirmLabel, composer, 805306416, 508);
               } else {
                   composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
           }
           case 7: {
               Composer composer = (Composer) obj;
               if (((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
                   ButtonComposables.l(onAction, null, false, null, null, null, null, null, null, FilesContent.renameCancelLabel, composer, 805306368, 510);
               } else {
                   composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
           }
           case 8: {
               Composer composer = (Composer) obj;
               if (((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
                   ButtonComposables.l(onAction, null, false, null, null, null, null, null, null, FilesContent.deleteCancelLabel, composer, 805306368, 510);
               } else {
                   composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
           }
           case 9: {
               Composer composer = (Composer) obj;
               if (((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
                   // Tagged "files_back" and shown with FilesBackContent.backIcon. No title branch
                   // in this class nests it.
                   ButtonComposables.h(onAction, TestTagKt.testTag(Modifier.Companion, "files_back"), false, null, null, FilesBackContent.backIcon, composer, 196656, 28);
               } else {
                   composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
           }
           case 10: {
               Composer composer = (Composer) obj;
               if (((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
                   // Same untagged pattern as case 5, with PlaylistIcons.okLabel as the content.
                   ButtonComposables.l(onAction, null, false, null, null, null, null, null, null, PlaylistIcons.okLabel, composer, 805306368, 510);
               } else {
                   composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
           }
           case 11: {
               Composer composer = (Composer) obj;
               if (((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
                   // Tagged "editor_back" for UI tests, using PlaylistIcons.backIcon.
                   ButtonComposables.h(onAction, TestTagKt.testTag(Modifier.Companion, "editor_back"), false, null, null, PlaylistIcons.backIcon, composer, 196656, 28);
               } else {
                   composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
           }
           case 12: {
               Composer composer = (Composer) obj;
               if (((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
                   ButtonComposables.l(onAction, null, false, null, null, null, null, null, null, PlaylistIcons.doneLabel, composer, 805306368, 510);
               } else {
                   composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
           }
           case 13: {
               Composer composer = (Composer) obj;
               if (((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
                   // Tagged "player_back", using PlayerContent.backIcon.
                   ButtonComposables.h(onAction, TestTagKt.testTag(Modifier.Companion, "player_back"), false, null, null, PlayerContent.backIcon, composer, 196656, 28);
               } else {
                   composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
           }
           case 14: {
               Composer composer = (Composer) obj;
               if (((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
                   // Tagged "playlists_back". Case 15 nests this branch.
                   ButtonComposables.h(onAction, TestTagKt.testTag(Modifier.Companion, "playlists_back"), false, null, null, PlaylistsContent.backIcon, composer, 196656, 28);
               } else {
                   composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
           }
           case 15: {
               Composer composer = (Composer) obj;
               if (((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
                   // Nests case 14, so the playlists title and its tagged control are always
                   // emitted together.
                   ScaffoldComposables.b(PlaylistsContent.topBarTitle, null, ComposableLambdas.b(-1016501342, new NavigationContent(onAction, 14), composer), null, 0.0f, null, null, composer, 390, 250);
               } else {
                   composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
           }
           case 16: {
               Composer composer = (Composer) obj;
               if (((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
                   // Tagged "creator_back", using CreatorProfileContent.backIcon.
                   ButtonComposables.h(onAction, TestTagKt.testTag(Modifier.Companion, "creator_back"), false, null, null, CreatorProfileContent.backIcon, composer, 196656, 28);
               } else {
                   composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
           }
           case 17: {
               Composer composer = (Composer) obj;
               if (((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
                   // Untagged like case 4, using UploadContent.backIcon. Case 18 nests this
                   // branch.
                   ButtonComposables.h(onAction, null, false, null, null, UploadContent.backIcon, composer, 196608, 30);
               } else {
                   composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
           }
           case 18: {
               Composer composer = (Composer) obj;
               if (((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
                   // Uses UploadContent.titleContent as the title and nests case 17 under its own
                   // literal key.
                   ScaffoldComposables.b(UploadContent.titleContent, null, ComposableLambdas.b(160119083, new NavigationContent(onAction, 17), composer), null, 0.0f, null, null, composer, 390, 250);
               } else {
                   composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
           }
           // Handles index 19 and any value outside 0 to 18, emitting an untagged control with
           // DialogDescriptors.backIcon.
           default: {
               Composer composer = (Composer) obj;
               if (((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
                   ButtonComposables.h(onAction, null, false, null, null, DialogDescriptors.backIcon, composer, 196608, 30);
               } else {
                   composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
           }
           }
       }
   }
