/*
 * Renders one stored label string as composable text, and the index chosen at construction decides
 * the styling or formatting. Each invocation receives the Composer and a change-flags integer,
 * checks whether the composer may skip, and otherwise calls TextComposables.b with the label.
 * Indices 0 through 6 produce identical calls. Indices 7 and 8 add a style read from
 * LocalTypography. Every other index formats the label through a string resource first.
 */
package app.playlist.ui;

import kotlin.jvm.functions.Function2;

import N.TextComposables;
import N.TypographyKt;

import R.Composer;

import app.keys.KeyEventUtils;

import kotlin.Unit;

/**
 * Holds the label and the branch index, both final, so one instance always emits the same content
 * on every invocation.
 */
public final class LabelContent implements Function2 {
    /**
     * Passed to TextComposables.b unchanged in most branches. In the default branch it becomes the
     * single format argument instead.
     */
    public final String label;
    public final int index;

    public LabelContent(String label, int index) {
        this.index = index;
        this.label = label;
    }

    /**
     * Expects obj to be a Composer and obj2 a Number, and the casts throw ClassCastException for
     * anything else. The low two bits of obj2 decide skipping. With obj2 = 2 and
     * composer.getSkipping() true, the condition is false and skipToGroupEnd runs. With obj2 = 3,
     * or when skipping is false, the text is emitted.
     */
    @Override
       public final Object invoke(Object obj, Object obj2) {
           switch (index) {
           case 0: {
               Composer composer = (Composer) obj;
               // Emits text unless the flags' low bits equal 2 and the composer reports that it
               // may skip.
               if (((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
                   TextComposables.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
               } else {
                   // On the skip path the composer advances past this group's content instead of
                   // emitting text again.
                   composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
           }
           // Cases 1 through 6 repeat case 0 exactly and differ only in which index the caller
           // passed.
           case 1: {
               Composer composer = (Composer) obj;
               if (((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
                   TextComposables.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
               } else {
                   composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
           }
           case 2: {
               Composer composer = (Composer) obj;
               if (((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
                   TextComposables.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
               } else {
                   composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
           }
           case 3: {
               Composer composer = (Composer) obj;
               if (((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
                   TextComposables.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
               } else {
                   composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
           }
           case 4: {
               Composer composer = (Composer) obj;
               if (((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
                   TextComposables.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
               } else {
                   composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
           }
           case 5: {
               Composer composer = (Composer) obj;
               if (((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
                   TextComposables.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
               } else {
                   composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
           }
           case 6: {
               Composer composer = (Composer) obj;
               if (((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
                   TextComposables.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
               } else {
                   composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
           }
           case 7: {
               Composer composer = (Composer) obj;
               if (((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
                   // Reads the typography through composer.consume(TypographyKt.LocalTypography)
                   // and passes its h field in the slot that is null elsewhere. The final integer
                   // argument here is 65534 rather than the 131070 used when that slot is null.
                   TextComposables.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.consume(TypographyKt.LocalTypography).h, composer, 0, 0, 65534);
               } else {
                   composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
           }
           case 8: {
               Composer composer = (Composer) obj;
               if (((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
                   // Same as case 7 except that it passes the l field of the consumed typography.
                   TextComposables.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.consume(TypographyKt.LocalTypography).l, composer, 0, 0, 65534);
               } else {
                   composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
           }
           // Covers index 9 and any other value not listed above, including negatives.
           default: {
               Composer composer = (Composer) obj;
               if (((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping())) {
                   // KeyEventUtils.L0 receives the playlist_label_format resource id, a
                   // one-element array holding label, and the composer. Its result is shown in
                   // place of the raw label.
                   TextComposables.b(KeyEventUtils.L0(com.cylelia.R.string.playlist_label_format, new Object[]{label}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
               } else {
                   composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
           }
           }
       }
   }
