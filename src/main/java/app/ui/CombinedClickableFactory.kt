/*
 * Builds a combinedClickable modifier inside composition. It adds optional long-click and
 * double-click callbacks and a long-click label to the usual click flags. Like the plain clickable
 * factory, it reads the current indication. It remembers a MutableInteractionSource only when that
 * indication is not node-based, and otherwise passes null.
 */
package app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class CombinedClickableFactory(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val onLongClickLabel: String?,
    private val onLongClick: (() -> Unit)?,
    private val onDoubleClick: (() -> Unit)?,
    private val onClick: () -> Unit
) : (Modifier, Composer, Int) -> Modifier {
    @OptIn(InternalComposeApi::class, ExperimentalFoundationApi::class)
    override fun invoke(modifier: Modifier, composer: Composer, i: Int): Modifier {
        // The outer group wraps the whole call and closes just before returning. Each branch opens
        // and closes its own group with its own key, so remembered slots stay aligned whichever
        // path runs.
        composer.startReplaceGroup(1969174843)
        val indication = composer.consume(LocalIndication)
        val mutableInteractionSource: MutableInteractionSource?
        if (indication is IndicationNodeFactory) {
            // No interaction source is remembered for node-based indications
            composer.startReplaceGroup(-1726989699)
            composer.endReplaceGroup()
            mutableInteractionSource = null
        } else {
            composer.startReplaceGroup(-1726881726)
            // The first composition finds Composer.Empty and stores a fresh source. Later ones
            // reuse it, so press state survives recomposition.
            var obj = composer.rememberedValue()
            if (obj === Composer.Empty) {
                obj = MutableInteractionSource()
                composer.updateRememberedValue(obj)
            }
            mutableInteractionSource = obj as MutableInteractionSource
            composer.endReplaceGroup()
        }
        // The arguments before onClick are positional and must follow combinedClickable's
        // parameter order. onClick is named.
        val clickableModifier = Modifier.combinedClickable(
            mutableInteractionSource,
            indication,
            enabled,
            onClickLabel,
            role,
            onLongClickLabel,
            onLongClick,
            onDoubleClick,
            onClick = onClick
        )
        composer.endReplaceGroup()
        return clickableModifier
    }
}
