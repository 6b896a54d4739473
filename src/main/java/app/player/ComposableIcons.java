/*
 * Draws one of several icon buttons for the player screen as a two-argument composable function,
 * chosen by the int held in $p. The eleven shared instances INSTANCE to INSTANCE$10 fix $p at 0 to
 * 10, and PlayerComposables and PlayerIcons wrap some of them in ModifierHolder objects. Each call
 * casts the first argument to a UiComposer and the second to a Number, skips the body when the
 * composer allows it, and otherwise passes an image, a localized description and styling values to
 * ButtonKt.showIcon. The picture-in-picture image is built from path commands on first use and
 * then kept in a static field of IconCache.
 */
package app.player;

import app.keys.KeyEventUtils;
import kotlin.jvm.functions.Function2;
import widgets.ButtonKt;

public final class ComposableIcons implements Function2<Object, Object, Object> {
    /**
     * Branch selector for invoke: 0 to 9 pick their own case, and any other value, 10 included,
     * falls to the default, a tinted close icon.
     */
    public final int $p;
    /**
     * Each shared instance fixes $p to its suffix, with INSTANCE holding 0, so callers can reuse
     * these objects instead of constructing new ones.
     */
    public static final ComposableIcons INSTANCE = new ComposableIcons(0);
    public static final ComposableIcons INSTANCE$1 = new ComposableIcons(1);
    public static final ComposableIcons INSTANCE$2 = new ComposableIcons(2);
    public static final ComposableIcons INSTANCE$3 = new ComposableIcons(3);
    public static final ComposableIcons INSTANCE$4 = new ComposableIcons(4);
    public static final ComposableIcons INSTANCE$5 = new ComposableIcons(5);
    public static final ComposableIcons INSTANCE$6 = new ComposableIcons(6);
    public static final ComposableIcons INSTANCE$7 = new ComposableIcons(7);
    public static final ComposableIcons INSTANCE$8 = new ComposableIcons(8);
    public static final ComposableIcons INSTANCE$9 = new ComposableIcons(9);
    public static final ComposableIcons INSTANCE$10 = new ComposableIcons(10);

public ComposableIcons(int i) {
        this.$p = i;
    }

    @Override
    public final Object invoke(Object obj, Object $p_param) {
        switch (this.$p) {
            case 0:
                runtime.UiComposer composer = (runtime.UiComposer) obj;
                // Only the low two bits of the second argument are tested. The body is skipped
                // only when they equal 2 and the composer reports it is skipping: a value of 6
                // (binary 110) gives 2 and may skip, while 7 gives 3 and always draws.
                if ((((Number) $p_param).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Untinted calls, here and in cases 1, 2 and 4, pass 0L as the color with
                    // trailing ints 0 and 12. Calls that pass ColorValues.tintColor pass 3072 and
                    // 4 instead, so the color and those two ints change together.
                    ButtonKt.showIcon(icons.ControlIcons.navigationIcon(), KeyEventUtils.getString(com.cylelia.R.string.cd_back, composer), null, 0L, composer, 0, 12);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                runtime.UiComposer composer1 = (runtime.UiComposer) obj;
                if ((((Number) $p_param).intValue() & 3) == 2 && composer1.isSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    ButtonKt.showIcon(iconsets.IconFactory.closeIcon(), KeyEventUtils.getString(com.cylelia.R.string.cd_close, composer1), null, 0L, composer1, 0, 12);
                }
                return kotlin.Unit.INSTANCE;
            // Case 2 repeats case 0 exactly: the back navigation icon with the cd_back description
            // and no tint.
            case 2:
                runtime.UiComposer composer2 = (runtime.UiComposer) obj;
                if ((((Number) $p_param).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ButtonKt.showIcon(icons.ControlIcons.navigationIcon(), KeyEventUtils.getString(com.cylelia.R.string.cd_back, composer2), null, 0L, composer2, 0, 12);
                }
                return kotlin.Unit.INSTANCE;
            // From this case on, every showIcon call except the one in case 4 passes the tint
            // color.
            case 3:
                runtime.UiComposer composer3 = (runtime.UiComposer) obj;
                if ((((Number) $p_param).intValue() & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ButtonKt.showIcon(iconsets.IconFactory.closeIcon(), KeyEventUtils.getString(com.cylelia.R.string.cd_close, composer3), null, graphics.ColorValues.tintColor, composer3, 3072, 4);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                runtime.UiComposer composer4 = (runtime.UiComposer) obj;
                if ((((Number) $p_param).intValue() & 3) == 2 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // built once, then cached
                    vector.VectorImage image = cache.IconCache.pictureInPicture;
                    // The static field is read once into a local, so the drawing below uses that
                    // local. A null value means the image has not been built yet.
                    if (image == null) {
                        vector.VectorBuilder builder = new vector.VectorBuilder("Filled.PictureInPicture", false);
                        int fillType = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                        graphics.SolidFill fill = new graphics.SolidFill(graphics.ColorValues.fillColor);
                        path.PathSteps steps = new path.PathSteps(2);
                        // The first subpath traces a small box: from (19,7), -8 horizontally
                        // reaches (11,7), +6 vertically reaches (11,13), +8 reaches (19,13), and
                        // lineTo returns to (19,7), giving an 8 by 6 rectangle.
                        steps.moveTo(19.0F, 7.0F);
                        steps.horizontalLineRelative(-8.0F);
                        steps.verticalLineRelative(6.0F);
                        steps.horizontalLineRelative(8.0F);
                        steps.lineTo(19.0F, 7.0F);
                        steps.close();
                        // The second subpath is an outer frame with rounded corners made by 2-unit
                        // relative curves. From (3,3) the first curve ends at (1,5), then +14
                        // reaches (1,19), and the frame spans x 1 to 23 and y 3 to 20.98.
                        steps.moveTo(21.0F, 3.0F);
                        steps.lineTo(3.0F, 3.0F);
                        steps.curveRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        steps.verticalLineRelative(14.0F);
                        steps.curveRelative(0.0F, 1.1F, 0.9F, 1.98F, 2.0F, 1.98F);
                        steps.horizontalLineRelative(18.0F);
                        steps.curveRelative(1.1F, 0.0F, 2.0F, -0.88F, 2.0F, -1.98F);
                        steps.lineTo(23.0F, 5.0F);
                        steps.curveRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        steps.close();
                        // The third subpath is an inner rectangle from (3,4.98) to (21,19.01),
                        // inside the outer frame.
                        steps.moveTo(21.0F, 19.01F);
                        steps.lineTo(3.0F, 19.01F);
                        steps.lineTo(3.0F, 4.98F);
                        steps.horizontalLineRelative(18.0F);
                        steps.verticalLineRelative(14.03F);
                        steps.close();
                        // All three subpaths are added as one path that shares the single
                        // SolidFill created above.
                        vector.VectorBuilder.addPath(builder, steps.nodes, 0, fill);
                        image = builder.build();
                        // Later calls find this non-null value and skip the building steps.
                        cache.IconCache.pictureInPicture = image;
                    }
                    // Both the first-time path and the cached path reach this call with a non-null
                    // image.
                    ButtonKt.showIcon(image, KeyEventUtils.getString(com.cylelia.R.string.cd_picture_in_picture, composer4), null, 0L, composer4, 0, 12);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                runtime.UiComposer composer5 = (runtime.UiComposer) obj;
                if ((((Number) $p_param).intValue() & 3) == 2 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Cases 5 to 9 and the default differ only in image and description; each
                    // passes the tint color with 3072 and 4.
                    ButtonKt.showIcon(icons.MediaIcons.optionsIcon(), KeyEventUtils.getString(com.cylelia.R.string.cd_more_options, composer5), null, graphics.ColorValues.tintColor, composer5, 3072, 4);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                runtime.UiComposer composer6 = (runtime.UiComposer) obj;
                if ((((Number) $p_param).intValue() & 3) == 2 && composer6.isSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    ButtonKt.showIcon(io.sentry.config.a_2.G(), KeyEventUtils.getString(com.cylelia.R.string.cd_playlist, composer6), null, graphics.ColorValues.tintColor, composer6, 3072, 4);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                runtime.UiComposer composer7 = (runtime.UiComposer) obj;
                if ((((Number) $p_param).intValue() & 3) == 2 && composer7.isSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // Case 7 draws the same navigation icon as cases 0, 2 and 8 but labels it with
                    // cd_go_back rather than cd_back.
                    ButtonKt.showIcon(icons.ControlIcons.navigationIcon(), KeyEventUtils.getString(com.cylelia.R.string.cd_go_back, composer7), null, graphics.ColorValues.tintColor, composer7, 3072, 4);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                runtime.UiComposer composer8 = (runtime.UiComposer) obj;
                if ((((Number) $p_param).intValue() & 3) == 2 && composer8.isSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    ButtonKt.showIcon(icons.ControlIcons.navigationIcon(), KeyEventUtils.getString(com.cylelia.R.string.cd_back, composer8), null, graphics.ColorValues.tintColor, composer8, 3072, 4);
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                runtime.UiComposer composer9 = (runtime.UiComposer) obj;
                if ((((Number) $p_param).intValue() & 3) == 2 && composer9.isSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    ButtonKt.showIcon(KeyEventUtils.menuIcon(), KeyEventUtils.getString(com.cylelia.R.string.action_share, composer9), null, graphics.ColorValues.tintColor, composer9, 3072, 4);
                }
                return kotlin.Unit.INSTANCE;
            // Reached for $p 10 through INSTANCE$10 and for any value not listed. It draws the
            // close icon with tint, which matches case 3.
            default:
                runtime.UiComposer composer10 = (runtime.UiComposer) obj;
                if ((((Number) $p_param).intValue() & 3) == 2 && composer10.isSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    ButtonKt.showIcon(iconsets.IconFactory.closeIcon(), KeyEventUtils.getString(com.cylelia.R.string.cd_close, composer10), null, graphics.ColorValues.tintColor, composer10, 3072, 4);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
