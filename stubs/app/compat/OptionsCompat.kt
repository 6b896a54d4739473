// Stand-in for app.compat.OptionsCompat: the API 26 BitmapFactory.Options colour-space setter.
package app.compat

import android.graphics.BitmapFactory
import android.graphics.ColorSpace

object OptionsCompat {
    @JvmStatic
    fun setColorSpace(options: BitmapFactory.Options, colorSpace: ColorSpace) {
        options.inPreferredColorSpace = colorSpace
    }
}
