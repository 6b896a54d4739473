package ads

import android.view.View

/** A banner view and the network that made it: [type] 0 AdMob AdView, 1 InMobiBanner, 2 WebView. */
class AdViewHandle(val view: View, val type: Int)
