/*
 * Reads position and duration from the owner's PlayerHolder and seeks its player. Any
 * seekDirection other than 0 takes the forward branch, and a null player means no seek, though
 * Unit is still returned.
 */
package app.player;

import androidx.media3.common.Player;

/**
 * Seeks the player back (id 0) or forward by ten seconds.
 */
public final class SeekOffsetAction implements kotlin.jvm.functions.Function0 {
    public final int seekDirection;
    public final PlayerViewModel owner;

    public SeekOffsetAction(PlayerViewModel owner, int seekDirection) {
        this.seekDirection = seekDirection;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.seekDirection) {
            case 0: {
                PlayerViewModel viewModel = this.owner;
                // Offsets are in milliseconds; at position 4000 the candidate -6000 goes to
                // t0.c_2.v together with 0.
                long target = t0.c_2.v(((PlayerHolder) viewModel.playerHolder).currentPosition() - 10000L, 0L);
                Player player = ((PlayerHolder) viewModel.playerHolder).player;
                if (player != null) {
                    player.seekTo(target);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                PlayerViewModel viewModel = this.owner;
                long duration = ((PlayerHolder) viewModel.playerHolder).duration();
                Long knownDuration = duration;
                // A duration of zero or below counts as unknown. With duration 60000 and position
                // 55000, the candidate 65000 goes to t0.c_2.x with a limit of 60000.
                if (duration <= 0L) {
                    knownDuration = null;
                }
                // Without a known duration the forward seek is not capped.
                long limit = knownDuration != null ? knownDuration.longValue() : Long.MAX_VALUE;
                PlayerHolder holder = (PlayerHolder) viewModel.playerHolder;
                long target = t0.c_2.x(holder.currentPosition() + 10000L, limit);
                Player player = holder.player;
                if (player != null) {
                    player.seekTo(target);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
