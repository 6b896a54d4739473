/*
 * Renders one of nine small composable slot bodies, chosen by the variant fixed at construction,
 * and every body reads or acts on one shared MutableState. invoke receives a Composer and a
 * changed-flags Number. Each branch skips its content when the low two bits of those flags equal 2
 * and the composer reports it may skip; otherwise it emits text, an icon or a button. Button
 * branches remember a click action that wraps the state inside a replaceable group, so
 * recompositions reuse one instance. Text branches derive a label or counter from the current
 * state value, and the icon branch builds vector icons once and caches them in static fields.
 */
package app.playlist.ui;

import androidx.compose.ui.graphics.vector.VectorKt;
import app.common.PlaylistDetailContentKt;
import app.creator.profile.CreatorProfileUiState;
import app.detail.DetailSlotContents;
import app.playlist2.EventLambda;
import app.playlist2.PlaylistIcons;
import app.settings.SettingsSlotContents;
import com.cylelia.data.api.CreatorPublicProfileDto;
import kotlin.Unit;
import functions.ClickAction;
import kotlin.jvm.functions.Function2;
import graphics.BrushDefaults;
import graphics.SolidBrush;
import images.BitmapConfigUtils;
import material.ButtonComposables;
import material.ButtonKt;
import material.TextComposables;
import path.PathBuilder;
import playlist.files.FileManagerUiState;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerEmptyMarker;
import runtime.MutableState;
import util.CloseableKt;
import vector.VectorBuilder;
import vector.VectorImage;

/**
 * Function2 whose arguments are a Composer and a Number of changed flags; every branch returns
 * Unit.INSTANCE.
 */
public final class ComposableSlots implements Function2 {

    /**
     * Picks the branch in invoke: 0 to 7 each have their own case, and any other value falls to
     * the default settings button.
     */
    public final int variant;
    /**
     * Each branch casts this value to a different type: Boolean for 1, String for 2 and 5,
     * FileManagerUiState for 3, CreatorProfileUiState for 6. A variant paired with a state of the
     * wrong type throws ClassCastException when invoked.
     */
    public final MutableState state;

    public ComposableSlots(MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Sentinel that rememberedValue returns when nothing has been stored at the current slot
        // yet; it is compared by identity below.
        Object composerEmptyMarker = ComposerCompanion.empty;
        kotlin.Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The same skip test as the other branches, written as XOR, so the result is 0
                // only when the low two bits are 2. For flags 6, 6 & 3 = 2 and 2 ^ 2 = 0, so it
                // may skip; for flags 5, 1 ^ 2 = 3, so it renders.
                int intValue = (((Number) changedArg).intValue() & 3) ^ 2;
                if ((intValue == 0) && composer.getSkipping()) {
                    // Skipping keeps the earlier output and reads no state.
                    composer.skipToGroupEnd();
                } else {
                    // The group brackets the remember read and write; the endReplaceableGroup call
                    // below pairs with it on this path.
                    composer.startReplaceableGroup(-1810309495);
                    Object rememberedValue = composer.rememberedValue();
                    // The action is created only when the slot is empty, and it is stored with no
                    // key, so later invocations reuse it with the state it captured when it was
                    // first created.
                    if (rememberedValue == composerEmptyMarker) {
                        rememberedValue = new StateAction(mutableState, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ClickAction event = (ClickAction) rememberedValue;
                    composer.endReplaceableGroup(false);
                    // SlotContents.buttonLabel supplies the button content; the other parameters
                    // are passed as null or false.
                    ButtonComposables.AppButton(event, null, false, null, null, null, null, null, null, SlotContents.buttonLabel, composer, 805306374, 510);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                // Skips only when the low two bits equal 2 and the composer allows it, for example
                // flags 2 or 6; flags 0, 1 or 3 always render.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String label;
                    // The state must hold a Boolean: true shows "New playlist" and false shows
                    // "Add to playlist". A null value throws NullPointerException when unboxed.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        label = "New playlist";
                    } else {
                        label = "Add to playlist";
                    }
                    TextComposables.AppText(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Counts the UTF-16 chars of the current name, so "Road trip" gives the format
                    // arguments {9, 255}, with 255 always passed as the second argument.
                    int length = ((String) mutableState.getValue()).length();
                    TextComposables.AppText(PlaylistDetailContentKt.formattedStringResource(com.cylelia.R.string.playlist_name_counter, new Object[]{length, 255}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VectorImage icon;
                    // In grid mode the list icon is shown, and otherwise the grid icon; the label
                    // chosen below follows the same flag.
                    if (((FileManagerUiState) mutableState.getValue()).grid) {
                        // Built once and cached
                        icon = BitmapConfigUtils.listIcon;
                        // Null only until the first build; the image is then written back to the
                        // static field, so every later invocation reuses it.
                        if (icon == null) {
                            VectorBuilder listIcon = new VectorBuilder("AutoMirrored.Filled.ViewList", true);
                            int defaultFill = VectorKt.getDefaultFillType();
                            SolidBrush brush = new SolidBrush(BrushDefaults.defaultColor);
                            PathBuilder path = new PathBuilder(2);
                            // Three 4 by 4 squares in the column x 3 to 7. Tracing the first:
                            // start at (3,14), go right 4 to (7,14), up 4 to (7,10), left to x 3
                            // and down to y 14, which closes a square over y 10 to 14. The next
                            // two squares span y 15 to 19 and y 5 to 9.
                            path.moveTo(3.0F, 14.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineTo(3.0F);
                            path.verticalLineTo(14.0F);
                            path.close();
                            path.moveTo(3.0F, 19.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineTo(3.0F);
                            path.verticalLineTo(19.0F);
                            path.close();
                            path.moveTo(3.0F, 9.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineTo(5.0F);
                            path.horizontalLineTo(3.0F);
                            path.verticalLineTo(9.0F);
                            path.close();
                            // Three bars from x 8 to 21 on the same rows as the squares (y 10 to
                            // 14, 15 to 19 and 5 to 9); the last bar is traced downward first
                            // instead of rightward.
                            path.moveTo(8.0F, 14.0F);
                            path.horizontalLineToRelative(13.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineTo(8.0F);
                            path.verticalLineTo(14.0F);
                            path.close();
                            path.moveTo(8.0F, 19.0F);
                            path.horizontalLineToRelative(13.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineTo(8.0F);
                            path.verticalLineTo(19.0F);
                            path.close();
                            path.moveTo(8.0F, 5.0F);
                            path.verticalLineToRelative(4.0F);
                            path.horizontalLineToRelative(13.0F);
                            path.verticalLineTo(5.0F);
                            path.horizontalLineTo(8.0F);
                            path.close();
                            // All six subpaths go into one path, filled with the single solid
                            // brush.
                            VectorBuilder.addPath(listIcon, path.nodes, 0, brush);
                            icon = listIcon.build();
                            BitmapConfigUtils.listIcon = icon;
                        }
                    } else {
                        // Built once and cached
                        icon = CloseableKt.gridIcon;
                        // Same lazy build as the list icon, but cached in CloseableKt.gridIcon.
                        if (icon == null) {
                            VectorBuilder gridIcon = new VectorBuilder("Filled.GridView", false);
                            SolidBrush brush = new SolidBrush(BrushDefaults.defaultColor);
                            PathBuilder path = new PathBuilder(2);
                            // Each quadrant is an outer 8 by 8 square followed by an inner 4 by 4
                            // square. The first outer square runs from (3,3) down to (3,11), right
                            // to (11,11), up to (11,3) and back to (3,3); its inner square spans x
                            // 5 to 9 and y 5 to 9.
                            path.moveTo(3.0F, 3.0F);
                            path.verticalLineToRelative(8.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.lineTo(11.0F, 3.0F);
                            path.lineTo(3.0F, 3.0F);
                            path.close();
                            path.moveTo(9.0F, 9.0F);
                            path.lineTo(5.0F, 9.0F);
                            path.lineTo(5.0F, 5.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(4.0F);
                            path.close();
                            // Lower-left quadrant: the outer square spans x 3 to 11 and y 13 to
                            // 21, and the inner spans x 5 to 9 and y 15 to 19.
                            path.moveTo(3.0F, 13.0F);
                            path.verticalLineToRelative(8.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.verticalLineToRelative(-8.0F);
                            path.lineTo(3.0F, 13.0F);
                            path.close();
                            path.moveTo(9.0F, 19.0F);
                            path.lineTo(5.0F, 19.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(4.0F);
                            path.close();
                            // Upper-right quadrant: the outer square spans x 13 to 21 and y 3 to
                            // 11, and the inner spans x 15 to 19 and y 5 to 9.
                            path.moveTo(13.0F, 3.0F);
                            path.verticalLineToRelative(8.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.lineTo(21.0F, 3.0F);
                            path.horizontalLineToRelative(-8.0F);
                            path.close();
                            path.moveTo(19.0F, 9.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.lineTo(15.0F, 5.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(4.0F);
                            path.close();
                            // Lower-right quadrant: the outer square spans x 13 to 21 and y 13 to
                            // 21, and the inner spans x 15 to 19 and y 15 to 19.
                            path.moveTo(13.0F, 13.0F);
                            path.verticalLineToRelative(8.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.verticalLineToRelative(-8.0F);
                            path.horizontalLineToRelative(-8.0F);
                            path.close();
                            path.moveTo(19.0F, 19.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(4.0F);
                            path.close();
                            // All eight subpaths go into one path, added with 1 where the list
                            // icon passes 0.
                            VectorBuilder.addPath(gridIcon, path.nodes, 1, brush);
                            icon = gridIcon.build();
                            CloseableKt.gridIcon = icon;
                        }
                    }

                    String label;
                    // The label mirrors the icon choice: grid true gives the list icon and "List
                    // view", and grid false gives the grid icon and "Grid view".
                    if (((FileManagerUiState) mutableState.getValue()).grid) {
                        label = "List view";
                    } else {
                        label = "Grid view";
                    }
                    ButtonKt.Icon(icon, label, null, 0L, composer, 0, 12);
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same remember pattern as variant 0, here caching an EventLambda built from
                    // the state with argument 0 and showing PlaylistIcons.addIcon as the button
                    // content.
                    composer.startReplaceableGroup(791513200);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == composerEmptyMarker) {
                        rememberedValue = new EventLambda(mutableState, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ClickAction event = (ClickAction) rememberedValue;
                    composer.endReplaceableGroup(false);
                    ButtonComposables.AppButton(event, null, false, null, null, null, null, null, null, PlaylistIcons.addIcon, composer, 805306374, 510);
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the current description length is passed as a format argument, so an
                    // empty description yields {0}; unlike the name counter, no second value is
                    // passed.
                    int length = ((String) mutableState.getValue()).length();
                    TextComposables.AppText(PlaylistDetailContentKt.formattedStringResource(com.cylelia.R.string.playlist_description_counter, new Object[]{length}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String displayName;
                    // Both a null profile and a null display name lead to the fallback resource
                    // string below.
                    CreatorPublicProfileDto profile = ((CreatorProfileUiState) mutableState.getValue()).profile;
                    if (profile != null) {
                        displayName = profile.getDisplayName();
                    } else {
                        displayName = null;
                    }
                    // The group wraps the conditional stringResource call, so the composition has
                    // the same group structure whether or not the fallback lookup runs.
                    composer.startReplaceableGroup(-1011334148);
                    String name;
                    if (displayName == null) {
                        name = PlaylistDetailContentKt.stringResource(com.cylelia.R.string.creator_fallback_name, composer);
                    } else {
                        name = displayName;
                    }
                    composer.endReplaceableGroup(false);
                    TextComposables.AppText(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same remember pattern, with EventLambda argument 5 and
                    // DetailSlotContents.buttonLabel as the content.
                    composer.startReplaceableGroup(-1496407954);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == composerEmptyMarker) {
                        rememberedValue = new EventLambda(mutableState, 5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ClickAction event = (ClickAction) rememberedValue;
                    composer.endReplaceableGroup(false);
                    ButtonComposables.AppButton(event, null, false, null, null, null, null, null, null, DetailSlotContents.buttonLabel, composer, 805306374, 510);
                }
                return unit;
            }
            // Handles variant 8 and any value outside 0 to 7 by remembering an EventLambda with
            // argument 9 and showing SettingsSlotContents.buttonLabel.
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(290426862);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == composerEmptyMarker) {
                        rememberedValue = new EventLambda(mutableState, 9);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ClickAction event = (ClickAction) rememberedValue;
                    composer.endReplaceableGroup(false);
                    ButtonComposables.AppButton(event, null, false, null, null, null, null, null, null, SettingsSlotContents.buttonLabel, composer, 805306374, 510);
                }
                return unit;
            }
        }
    }
}
