/*
 * Builds a clickable modifier inside composition. It takes the modifier, composer and an int. It
 * reads the current indication. If that indication is not node-based, it remembers a
 * MutableInteractionSource across recompositions. It then hands that source and the stored flags
 * to Modifier.clickable.
 */
package app.ui

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class ClickableFactory(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val onClick: () -> Unit
) : (Modifier, Composer, Int) -> Modifier {
    @OptIn(InternalComposeApi::class)
    override fun invoke(modifier: Modifier, composer: Composer, i: Int): Modifier {
        // Each group opened here must be closed before returning. The two branches use distinct
        // keys so the composer keeps their remembered slots apart.
        composer.startReplaceGroup(-756081143)
        val indication = composer.consume(LocalIndication)
        val mutableInteractionSource: MutableInteractionSource?
        if (indication is IndicationNodeFactory) {
            // No interaction source is remembered for node-based indications
            composer.startReplaceGroup(617140216)
            composer.endReplaceGroup()
            mutableInteractionSource = null
        } else {
            composer.startReplaceGroup(617248189)
            // On first composition the slot holds Composer.Empty and a new source is stored. Later
            // recompositions get the same instance back.
            var obj = composer.rememberedValue()
            if (obj === Composer.Empty) {
                obj = MutableInteractionSource()
                composer.updateRememberedValue(obj)
            }
            mutableInteractionSource = obj as MutableInteractionSource
            composer.endReplaceGroup()
        }
        val clickableModifier = Modifier.clickable(mutableInteractionSource, indication, enabled, onClickLabel, role, onClick)
        composer.endReplaceGroup()
        return clickableModifier
    }
}
