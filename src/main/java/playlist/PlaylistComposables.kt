/*
 * Holds the playlist editor's menu labels and icons and a retry label as untyped functions of a
 * composer and a changed mask, so they can be drawn from outside a composable. Every entry goes
 * through show, which runs its composable body with that composer.
 */
package playlist

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * The playlist editor's overflow menu items (rename, delete; ComposeSlotLambda kind 1) and its retry button label
 * (kind 2), called with an explicit composer.
 */
object PlaylistComposables {
    @JvmField val renameItemText: (Any?, Any?) -> Any? = label("Rename", "editor_menu_rename")
    @JvmField val renameItemIcon: (Any?, Any?) -> Any? = { composer, changed -> show(composer, changed) { Icon(Icons.Filled.Edit, null) } }
    @JvmField val deleteItemText: (Any?, Any?) -> Any? = label("Delete", "editor_menu_delete")
    @JvmField val deleteItemIcon: (Any?, Any?) -> Any? = { composer, changed -> show(composer, changed) { Icon(Icons.Filled.Delete, null) } }
    @JvmField val retryButtonContent: (Any?, Any?, Any?) -> Any? = { _, composer, changed -> show(composer, changed) { Text("Retry") } }

    /**
     * Builds a label entry whose text carries a test tag. It is shared by the rename and delete
     * items.
     */
    private fun label(text: String, tag: String): (Any?, Any?) -> Any? = { composer, changed -> show(composer, changed) { Text(text, Modifier.testTag(tag)) } }

    /**
     * The casts throw ClassCastException if anything other than a Composer and an Int is passed.
     */
    private fun show(composer: Any?, changed: Any?, body: @Composable () -> Unit) = runtime.ComposableCalls.invoke(body, composer as Composer, changed as Int)
}
