// Stand-in for io.sentry.android.replay.p_2, the obfuscated name of the PixelCopy callback of sentry's replay
// recorder in the copied code. Plain: keeps no frame.
package io.sentry.android.replay

import android.graphics.Bitmap
import android.view.PixelCopy
import android.view.View

class p_2(val recorder: r_2, val bitmap: Bitmap, val view: View) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {}
}
