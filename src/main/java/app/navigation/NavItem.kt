/*
 * Declares four tabs, each pairing the route string navigation goes to with a filled Material icon
 * and a visible label; Routes.start reads DEFAULT, so changing DEFAULT changes where the shell
 * opens.
 */
package app.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector

/** The bottom-navigation tabs of the main shell, in bar order. */
enum class NavItem(@JvmField val route: String, @JvmField val icon: ImageVector, @JvmField val label: String) {
    HOME("home", Icons.Filled.Home, "Home"),
    DOWNLOADS("downloads", Icons.Filled.Download, "Downloads"),
    YOU("you", Icons.Filled.Person, "You"),
    SETTINGS("settings", Icons.Filled.Settings, "Settings");

    /**
     * Copied from label at construction, so a screen reader speaks the same word the tab shows.
     */
    @JvmField val contentDescription: String = label

    companion object {
        /** The tab the shell opens on. */
        @JvmField val DEFAULT = HOME
    }
}
