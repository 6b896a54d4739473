// Stand-in for app.keys.Keys: Compose's Key constants the copied scroll node reads (R8-placed name), as Key values.
package app.keys

import android.view.KeyEvent
import app.input.KeyCodes

object Keys {
    @JvmField
    val PageUp: Long = KeyCodes.toKey(KeyEvent.KEYCODE_PAGE_UP)

    @JvmField
    val PageDown: Long = KeyCodes.toKey(KeyEvent.KEYCODE_PAGE_DOWN)
}
