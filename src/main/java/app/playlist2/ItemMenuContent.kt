package app.playlist2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

/** EditableItemCardContent's overflow menu (play, remove): app.earnings.CreatorScreenLambda's menu variant as DropdownMenu content. */
fun ItemMenuContent(onPlay: () -> Unit, onRemove: () -> Unit, menuState: MutableState<Boolean>): @Composable ColumnScope.() -> Unit {
    val menu = app.earnings.CreatorScreenLambda(onPlay, onRemove, menuState)
    return { menu(this, currentComposer, 0) }
}
