/*
 * Provides the file menu's five labels and five icons as plain functions of a composer and a
 * changed mask, so code outside a composable can draw them. They come from two small classes,
 * Label and MenuIcon. Each one's invoke passes a stored composable, with the caller's composer and
 * mask, to runtime.ComposableCalls.invoke.
 */
package playlist.files

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.PlaylistAdd
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.OpenInNew
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.Modifier

/**
 * The file menu's item labels and icons (EditorBarContent kind 0, called with an explicit composer): open, copy link,
 * rename, add to playlist, delete, in the order of the menu's five callbacks.
 */
object FileMenuComposables {
    /**
     * Each label carries its own test tag, such as file_menu_open, so UI tests can find the menu
     * item.
     */
    @JvmField val openItemText: Function2<Composer, Int, Unit> = Label("Open", "file_menu_open")
    @JvmField val openItemIcon: Function2<Composer, Int, Unit> = MenuIcon(Icons.Filled.OpenInNew)
    @JvmField val copyLinkItemText: Function2<Composer, Int, Unit> = Label("Copy link", "file_menu_link")
    @JvmField val copyLinkItemIcon: Function2<Composer, Int, Unit> = MenuIcon(Icons.Filled.Link)
    @JvmField val renameItemText: Function2<Composer, Int, Unit> = Label("Rename", "file_menu_rename")
    @JvmField val renameItemIcon: Function2<Composer, Int, Unit> = MenuIcon(Icons.Filled.Edit)
    @JvmField val addToPlaylistItemText: Function2<Composer, Int, Unit> = Label("Add to playlist", "file_menu_playlist")
    @JvmField val addToPlaylistItemIcon: Function2<Composer, Int, Unit> = MenuIcon(Icons.AutoMirrored.Filled.PlaylistAdd)
    @JvmField val deleteItemText: Function2<Composer, Int, Unit> = Label("Delete", "file_menu_delete")
    @JvmField val deleteItemIcon: Function2<Composer, Int, Unit> = MenuIcon(Icons.Filled.Delete)

    /**
     * The text and tag are captured in content when the object is built, so every call draws the
     * same label.
     */
    private class Label(val text: String, val tag: String) : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) = runtime.ComposableCalls.invoke(content, composer, changed)
        private val content: @Composable () -> Unit = { Text(text, Modifier.testTag(tag)) }
    }

    /**
     * The icon has no content description, so accessibility services treat it as decorative beside
     * the label text.
     */
    private class MenuIcon(val icon: ImageVector) : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) = runtime.ComposableCalls.invoke(content, composer, changed)
        private val content: @Composable () -> Unit = { Icon(icon, null) }
    }
}
