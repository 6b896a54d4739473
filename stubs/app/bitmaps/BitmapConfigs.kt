// Stand-in for app.bitmaps.BitmapConfigs: R8's Coil Bitmap.Config.isHardware.
package app.bitmaps

import android.graphics.Bitmap

object BitmapConfigs {
    @JvmStatic
    fun isHardware(config: Bitmap.Config): Boolean = config == Bitmap.Config.HARDWARE
}
