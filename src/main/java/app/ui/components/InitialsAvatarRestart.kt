package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Re-runs [InitialsAvatar.render] with the original arguments when its restart scope recomposes. */
class InitialsAvatarRestart(
    val handle: String, val displayName: String, val imageUrl: String?, val size: Int,
    val modifier: Modifier?, val changed: Int, val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? =
        InitialsAvatar.render(handle, displayName, imageUrl, size, modifier, composer as Composer, changed or 1, defaults)
}
