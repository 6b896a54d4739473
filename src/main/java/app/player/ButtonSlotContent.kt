/*
 * Defines composable button bodies, each drawn inside a button's RowScope. Some entries draw an
 * icon, an 8 dp spacer and a label, and others draw only a label. Every label comes from a string
 * resource, so it follows the device locale. Each constant overrides the abstract invoke, and none
 * of the bodies shown use the scope parameter. The companion wraps REPLAY_ICON as a RowScope
 * extension lambda, so it can be passed where a button content slot is expected.
 */
package app.player

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cylelia.R

enum class ButtonSlotContent {
    REPLAY_ICON {
        @Composable
        override fun invoke(scope: RowScope) {
            Icon(Icons.Filled.Replay, null)
            // The spacer keeps an 8 dp gap between the icon and its label.
            Spacer(androidx.compose.foundation.layout.c_2.q(8.dp))
            Text(stringResource(R.string.player_replay))
        }
    },
    ICON_BUTTON {
        @Composable
        override fun invoke(scope: RowScope) {
            Icon(A5.b_2.I(), null)
            Spacer(androidx.compose.foundation.layout.c_2.q(8.dp))
            Text(stringResource(R.string.player_next))
        }
    },
    TEXT_BUTTON {
        @Composable
        override fun invoke(scope: RowScope) {
            Text(stringResource(R.string.action_cancel))
        }
    },
    TEXT_BUTTON_2 {
        @Composable
        override fun invoke(scope: RowScope) {
            Icon(A5.b_2.I(), null)
            Spacer(androidx.compose.foundation.layout.c_2.q(8.dp))
            Text(stringResource(R.string.player_retry))
        }
    },
    OUTLINED_BUTTON {
        @Composable
        override fun invoke(scope: RowScope) {
            Text(stringResource(R.string.player_go_back))
        }
    },
    FILLED_BUTTON {
        @Composable
        override fun invoke(scope: RowScope) {
            Text(stringResource(R.string.action_done))
        }
    },
    OUTLINED_BUTTON_2 {
        @Composable
        override fun invoke(scope: RowScope) {
            // Color built from a ULong is read by Compose as a packed color value, not as an ARGB
            // int.
            Text(stringResource(R.string.action_delete), color = androidx.compose.ui.graphics.Color(k0.t_2.c.toULong()))
        }
    };

    /**
     * The operator lets callers write REPLAY_ICON(this), as the companion does.
     */
    @Composable
    abstract operator fun invoke(scope: RowScope)

    companion object {
        /** REPLAY_ICON as button content (PlayerIcons.replayIcon). */
        @JvmField val replayButton: @Composable RowScope.() -> Unit = { REPLAY_ICON(this) }
    }
}
