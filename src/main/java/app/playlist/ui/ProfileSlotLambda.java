/*
 * Stores the arguments of one composable call, either a playlist item row (variant 0) or a creator
 * profile card (variant 1), and repeats that call with them each time it is invoked with a
 * Composer. The constructor that is used sets the variant and fills the shared fields, and invoke
 * casts each field back to the type that variant stored.
 */
package app.playlist.ui;

import app.common.PlaylistDetailContentKt;
import app.keys.ProfileCards;
import com.cylelia.data.api.CreatorPublicProfileDto;
import kotlin.Function;
import kotlin.Unit;
import functions.ClickAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import runtime.Composer;
import runtime.ComposerHelper;

public final class ProfileSlotLambda implements Function2 {
    public final int variant;
    public final Object profile;
    public final Modifier modifier;
    public final ClickAction onAction;
    /**
     * Typed as Function because variant 0 stores ClickAction values here and variant 1 stores
     * Function1 values; invoke casts them according to the variant.
     */
    public final Function onFirst;
    public final Function onSecond;
    /**
     * Flags of the original call, reused on every invoke in place of the incoming changedArg.
     */
    public final int changedFlags;

    /**
     * onMoveUp goes to onAction, onMoveDown to onFirst and onRemove to onSecond, in the argument
     * order PlaylistItemRow receives them.
     */
    public ProfileSlotLambda(PlaylistItem item, ClickAction onMoveUp, ClickAction onMoveDown, ClickAction onRemove, Modifier modifier, int changedFlags) {
        this.variant = 0;
        this.profile = item;
        this.onAction = onMoveUp;
        this.onFirst = onMoveDown;
        this.onSecond = onRemove;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 1 stores a CreatorPublicProfileDto in `profile`, and onFirst and onSecond hold
     * Function1 values.
     */
    public ProfileSlotLambda(CreatorPublicProfileDto profile, Modifier modifier, ClickAction onAction, Function1<Object, Object> onUploads, Function1<Object, Object> onPlaylists, int changedFlags) {
        this.variant = 1;
        this.profile = profile;
        this.modifier = modifier;
        this.onAction = onAction;
        this.onFirst = onUploads;
        this.onSecond = onPlaylists;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The preceding statement only checks that changedArg is an Integer and throws
                // ClassCastException otherwise. The saved flags, with bit 0 set, then go through
                // updateChangedFlags, so saved flags of 6 become 7 before that call.
                int updatedChanged = ComposerHelper.updateChangedFlags(this.changedFlags | 1);
                PlaylistDetailContentKt.PlaylistItemRow((PlaylistItem) this.profile, this.onAction, (ClickAction) this.onFirst, (ClickAction) this.onSecond, this.modifier, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            // Reached for variant 1, the only other value the constructors set.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = ComposerHelper.updateChangedFlags(this.changedFlags | 1);
                ProfileCards.ProfileCard((CreatorPublicProfileDto) this.profile, this.modifier, this.onAction,
                        (Function1<Object, Object>) this.onFirst, (Function1<Object, Object>) this.onSecond, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
