// Stand-in for app.input.KeyCodes: Compose's key mapping (R8-placed name): toKey(keyCode) = the Key value of an
// android key code (Key(keyCode) packs the code in the high 32 bits).
package app.input

object KeyCodes {
    @JvmStatic
    fun toKey(keyCode: Int): Long = keyCode.toLong() shl 32
}
