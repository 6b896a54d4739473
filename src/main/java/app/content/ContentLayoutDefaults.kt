package app.content

import android.view.ViewGroup

/** The layout the activity's content view is set with (wrap content, as activity-compose's setContent does). */
object ContentLayoutDefaults {
    @JvmField
    val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
