/*
 * Holds six composable RowScope lambdas, each passing its row scope to one ButtonSlotContent entry
 * that is called as a function. As @JvmField properties of an object, they are created once and
 * read as static fields by the Java slot holders.
 */
package app.player

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** ButtonSlotContent's entries as button content lambdas (ButtonSlotLambdas, AltButtonSlotLambdas). */
object ButtonSlots {
    @JvmField val iconButton: @Composable RowScope.() -> Unit = { ButtonSlotContent.ICON_BUTTON(this) }
    @JvmField val textButton: @Composable RowScope.() -> Unit = { ButtonSlotContent.TEXT_BUTTON(this) }
    @JvmField val textButtonAlt: @Composable RowScope.() -> Unit = { ButtonSlotContent.TEXT_BUTTON_2(this) }
    @JvmField val outlinedButton: @Composable RowScope.() -> Unit = { ButtonSlotContent.OUTLINED_BUTTON(this) }
    @JvmField val filledButtonAlt: @Composable RowScope.() -> Unit = { ButtonSlotContent.FILLED_BUTTON(this) }
    @JvmField val outlinedButtonAlt: @Composable RowScope.() -> Unit = { ButtonSlotContent.OUTLINED_BUTTON_2(this) }
}
